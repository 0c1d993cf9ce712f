/*
 * Holds an immutable pair of a millisecond timestamp and a count.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimestampedCount {

    public final long timestampMillis;

    public final int count;

    public TimestampedCount(long timestampMillis, int count) {
        this.timestampMillis = timestampMillis;
        this.count = count;
    }
}
