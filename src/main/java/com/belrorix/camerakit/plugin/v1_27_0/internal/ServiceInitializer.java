package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The shared identity function: returns its input.
 */
public final class ServiceInitializer {
    public final Object apply(Object value) {
        return value;
    }

    @Override
    public final String toString() {
        return "IdentityFunction";
    }
}
