package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.AccessibleObject;

/**
 * Makes members accessible on Java 9 and later, where a module may refuse; a refusal leaves the
 * member as it was.
 */
public final class ModernReflectionAccessor extends ReflectionAccessor {
    @Override
    public final void makeAccessible(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(true);
        } catch (RuntimeException e) {
            // InaccessibleObjectException (Java 9+) is a RuntimeException; the member stays as it is.
        }
    }
}
