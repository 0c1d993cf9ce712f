package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Steps of a field-by-field hash code: each adds one field's hash to the running hash and
 * multiplies by the multiplier.
 */
public final class HashCodes {

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int floatHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int addLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** A null value counts as 0. */
    public static int mix(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
