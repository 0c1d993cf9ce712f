package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.Set;

/**
 * Class checks against a profiler configuration's event types.
 */
public final class Classes {
    private Classes() {
    }

    /**
     * True when type is one of the configured event types or a subtype of one. A configuration
     * that names no types (not a ProfilerConfiguration) lets every type through.
     */
    public static boolean matches(Profiler.Configuration configuration, Class type) {
        if (!(configuration instanceof ProfilerConfiguration)) {
            return true;
        }
        Set events = ((ProfilerConfiguration) configuration).events;
        for (Object event : events) {
            if (((Class) event).isAssignableFrom(type)) {
                return true;
            }
        }
        return false;
    }
}
