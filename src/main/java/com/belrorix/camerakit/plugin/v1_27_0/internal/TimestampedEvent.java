/*
 * An event record whose equality, hash and text use the array's contents, not its identity. The
 * constructor keeps the caller's array as given, so changing that array through the caller's
 * reference changes equality and hash.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

/**
 * The bytes of one event with the time (milliseconds) it was taken.
 */
public final class TimestampedEvent implements Timestamped {
    public final long timestamp;
    public final byte[] data;

    public TimestampedEvent(long timestamp, byte[] data) {
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimestampedEvent)) {
            return false;
        }
        TimestampedEvent that = (TimestampedEvent) other;
        return this.timestamp == that.timestamp && Arrays.equals(this.data, that.data);
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the timestamp's two halves. A null data array hashes as 0, and
        // Arrays.equals treats two null arrays as equal.
        return Long.hashCode(this.timestamp) * 31 + Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "TimestampedEvent(timestamp=" + this.timestamp + ", data=" + Arrays.toString(this.data) + ')';
    }
}
