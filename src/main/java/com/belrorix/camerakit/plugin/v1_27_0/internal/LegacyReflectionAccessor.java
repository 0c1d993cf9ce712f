package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.AccessibleObject;

/**
 * Makes members accessible the way runtimes before Java 9 allow.
 */
public final class LegacyReflectionAccessor extends ReflectionAccessor {
    @Override
    public final void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
