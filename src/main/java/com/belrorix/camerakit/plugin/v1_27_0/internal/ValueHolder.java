package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds one value fixed at construction and returns it from getValue.
 */
public class ValueHolder {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return this.value;
    }
}
