package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A step of a field-by-field hash code for a float field: adds the field's hash to the running
 * hash and multiplies by the multiplier.
 */
public final class HashUtil2 {

    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
