/*
 * Wraps an int read as a 32-bit unsigned value. Equality and hashing use the raw bits, comparison
 * orders by unsigned magnitude, and toString prints the unsigned decimal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnsignedInt implements Comparable {
    public final int value;

    public UnsignedInt(int value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        int otherValue = ((UnsignedInt) obj).value;
        // Flipping the sign bit makes signed comparison order the values as unsigned
        int left = this.value ^ Integer.MIN_VALUE;
        // Example: -1 flips to Integer.MAX_VALUE and 1 flips to a negative number, so -1 compares
        // greater than 1.
        int right = otherValue ^ Integer.MIN_VALUE;
        if (left < right) {
            return -1;
        }
        return left == right ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof UnsignedInt && this.value == ((UnsignedInt) obj).value;
    }

    @Override
    public final int hashCode() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Widening and then masking drops the sign extension, so -1 prints as 4294967295.
        return String.valueOf(((long) this.value) & 4294967295L);
    }
}
