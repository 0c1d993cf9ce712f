/*
 * Rejects a negative size with an IllegalArgumentException naming the argument; otherwise the
 * value comes back unchanged, so the check can be used inline.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Argument checks for collection sizes.
 */
public final class CollectionPreconditions {

    private CollectionPreconditions() {
    }

    public static int checkNonnegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
