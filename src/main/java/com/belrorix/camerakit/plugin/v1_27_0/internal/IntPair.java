/*
 * Immutable holder for two ints with no equality or hashing overrides.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int a, int b) {
        this.first = a;
        this.second = b;
    }
}
