/*
 * Immutable pair of an int index and a time value in milliseconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdTimestampPair {
    public final int index;
    public final long timeMillis;

    public IdTimestampPair(int index, long timeMillis) {
        this.index = index;
        this.timeMillis = timeMillis;
    }
}
