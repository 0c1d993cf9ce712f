/*
 * Records a tagged memory reading: total and available bytes at a timestamp. The timestamp is also
 * passed to the AbstractEventBase constructor. Two readings are equal when the tag, both byte
 * counts and the timestamp all match, and hashCode combines the same four values, so it agrees
 * with equals.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MemoryInfo extends AbstractEventBase {
    public final String tag;
    public final long totalBytes;
    public final long availableBytes;
    public final long timestamp;

    public MemoryInfo(String tag,
            long totalBytes,
            long availableBytes,
            long timestamp) {
        super(timestamp);
        this.tag = tag;
        this.totalBytes = totalBytes;
        this.availableBytes = availableBytes;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MemoryInfo)) return false;
        MemoryInfo castOther = (MemoryInfo) other;
        return Preconditions5.areEqual(tag, castOther.tag) && totalBytes == castOther.totalBytes && availableBytes == castOther.availableBytes && timestamp == castOther.timestamp;
    }

    @Override
    public long getTimestamp() { return timestamp; }

    @Override
    public String toString() { return "MemoryInfo(tag=" + tag + ", totalBytes=" + totalBytes + ", availableBytes=" + availableBytes + ", timestamp=" + timestamp + ')'; }

    @Override
    public int hashCode() {
        // The tag must not be null here, because its hashCode is called directly.
        int result = tag.hashCode();
        // Each step multiplies the running result by 31 before adding the next field's hash, so
        // the field order affects the result.
        result = 31 * result + Long.hashCode(totalBytes);
        result = 31 * result + Long.hashCode(availableBytes);
        result = 31 * result + Long.hashCode(timestamp);
        return result;
    }
}
