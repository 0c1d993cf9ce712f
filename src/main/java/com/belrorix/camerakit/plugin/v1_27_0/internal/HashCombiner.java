package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A step of a field-by-field hash code for a double field: adds the field's hash to the running
 * hash and multiplies by the multiplier.
 */
public final class HashCombiner {

    public static int combine(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }
}
