package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One step of a field-by-field hash code: adds the value's hash to the running hash and
 * multiplies by the factor. A null value adds 0.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static final int combine(Object value, int hash, int factor) {
        return ((value == null ? 0 : value.hashCode()) + hash) * factor;
    }

    public static final int combine(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    public static final int combine(double value, int hash, int factor) {
        return (Double.hashCode(value) + hash) * factor;
    }

    public static final int combine(int value, int hash, int factor) {
        return (value + hash) * factor;
    }
}
