/*
 * Accepts only null: requireNull returns for null and throws ClassCastException for any other
 * object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class NullGuard {
    public static void requireNull(Object obj) {
        if (obj == null) {
            return;
        }
        throw new ClassCastException();
    }
}
