/*
 * Mutable profiler configuration. enabled starts false, and events starts as the set
 * EnumSets.create builds for Profiler.Event. Both fields are public and can be changed directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.Set;

public final class ProfilerConfiguration implements Profiler.Configuration {

    public boolean enabled;

    public Set events = EnumSets.create(Profiler.Event.class);

    public boolean isEnabled() {
        return this.enabled;
    }
}
