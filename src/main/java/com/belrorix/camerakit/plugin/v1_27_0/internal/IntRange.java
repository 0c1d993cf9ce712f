/*
 * Closed range of ints with step 1, which is empty when first is greater than last, as with EMPTY,
 * which is 1..0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY = new IntRange(1, 0);

    public IntRange(int i, int i2) {
        super(i, i2, 1);
    }

    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, so 5..2 equals 1..0.
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) obj;
            if (this.first == intRange.first && this.last == intRange.last) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range hashes to -1, which keeps hashCode consistent with equals.
            return -1;
        }
        // For example, 2..5 hashes to 2*31+5 = 67.
        return (this.first * 31) + this.last;
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
