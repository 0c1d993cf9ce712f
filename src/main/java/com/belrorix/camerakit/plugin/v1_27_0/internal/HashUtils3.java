/*
 * Combines a long's hash with a seed and a prime; (5, 1, 31) gives (5 + 1) * 31 = 186.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class HashUtils3 {
    public static int combineHash(long value, int seedHash, int prime) {
        return (Long.hashCode(value) + seedHash) * prime;
    }
}
