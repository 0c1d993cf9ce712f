/*
 * Chooses one reflection-access strategy when the class initialises and shares it through instance
 * and getInstance. A Java major version below 9, such as 8, selects LegacyReflectionAccessor; 9 or
 * above, such as 11, selects ModernReflectionAccessor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor instance;

    static {
        ReflectionAccessor legacyReflectionAccessor;
        if (JavaVersion.javaMajorVersion < 9) {
            legacyReflectionAccessor = new LegacyReflectionAccessor();
        } else {
            legacyReflectionAccessor = new ModernReflectionAccessor();
        }
        instance = legacyReflectionAccessor;
    }

    /**
     * Subclasses decide how an accessible object is opened for access.
     */
    public abstract void makeAccessible(AccessibleObject accessibleObject);

    public static ReflectionAccessor getInstance() {
        return instance;
    }
}
