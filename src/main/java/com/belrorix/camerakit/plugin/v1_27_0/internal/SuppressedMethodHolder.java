package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.reflect.Method;

/**
 * Throwable.addSuppressed(Throwable), looked up once; null where the platform lacks it.
 */
public final class SuppressedMethodHolder {
    public static final Method addSuppressed = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
