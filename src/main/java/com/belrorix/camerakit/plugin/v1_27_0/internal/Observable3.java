package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A multi-value source built from a value, an array, a view or a callback.
 */
public abstract class Observable3 extends Observable2 {

    public static Observable3 just(Object value) {
        java.util.Objects.requireNonNull(value, "item is null");
        return new ScalarSource(value);
    }
}
