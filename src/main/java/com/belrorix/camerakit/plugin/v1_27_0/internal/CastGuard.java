package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Static helpers only; abstract, so it is not instantiated directly.
 */
public abstract class CastGuard {
    // Only null passes; any other value fails the cast
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
