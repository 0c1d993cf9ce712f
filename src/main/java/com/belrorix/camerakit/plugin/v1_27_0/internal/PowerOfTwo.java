/*
 * Rounds an int up to the nearest power of two.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class PowerOfTwo {
    public static int roundUpToPowerOfTwo(int value) {
        // Counts the bits needed for value - 1. For 5, 4 needs 3 bits, giving 8. For 8, 7 needs 3
        // bits, giving 8. For 1 and for 0 the result is 1, since a shift by 32 wraps to 0. Above 1
        // << 30 the result is Integer.MIN_VALUE.
        int numberOfLeadingZeros = 32 - Integer.numberOfLeadingZeros(value - 1);
        return 1 << numberOfLeadingZeros;
    }
}
