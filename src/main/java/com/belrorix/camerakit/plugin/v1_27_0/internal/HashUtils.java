package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * Steps of a field-by-field hash code: each adds one field's hash to the running hash and
 * multiplies by the multiplier, so a hash over a, b, c reads ((a * 31 + b) * 31 + c).
 */
public final class HashUtils {

    public static int combine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** A null value counts as 0. */
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int combineIntHash(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int a(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** A null value counts as 0. */
    public static int mix(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** The hash of all values together, as Arrays.hashCode gives it. */
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
