/*
 * Holds two long arrays by reference, with no copying and no null checks.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LongArrayPair {
    public final long[] first;
    public final long[] second;

    public LongArrayPair(long[] jArr, long[] jArr2) {
        this.first = jArr;
        this.second = jArr2;
    }
}
