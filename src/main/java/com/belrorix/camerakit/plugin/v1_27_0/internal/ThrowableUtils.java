package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Helpers for passing on caught throwables.
 */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    /** Rethrows t when it is a RuntimeException or an Error; checked exceptions return. */
    public static void rethrowIfUnchecked(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        if (t instanceof Error) {
            throw (Error) t;
        }
    }
}
