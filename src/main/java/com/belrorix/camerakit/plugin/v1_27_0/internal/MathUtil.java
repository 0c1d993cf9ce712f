/*
 * Rounds an int up to the next power of two.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class MathUtil {
    public static int nextPowerOfTwo(int i) {
        // Example: 5 gives 1 << (32 − 29) = 8, while 4 stays 4.
        return 1 << (32 - Integer.numberOfLeadingZeros(i - 1));
    }
}
