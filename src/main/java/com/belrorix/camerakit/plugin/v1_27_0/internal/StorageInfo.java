/*
 * Records one storage reading as an event: a tag, total and available byte counts, and the time it
 * was taken, compared by value over all four fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Total and available bytes of one storage volume.
 */
public final class StorageInfo extends AbstractEventBase {
    public final String tag;
    public final long totalBytes;
    public final long availableBytes;
    public final long timestamp;

    public StorageInfo(String tag, long totalBytes, long availableBytes, long timestamp) {
        // The timestamp goes both to the base event and to this class's own field, which
        // getTimestamp returns.
        super(timestamp);
        this.tag = tag;
        this.totalBytes = totalBytes;
        this.availableBytes = availableBytes;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StorageInfo)) return false;
        StorageInfo o = (StorageInfo) other;
        return Preconditions5.areEqual(tag, o.tag) && totalBytes == o.totalBytes && availableBytes == o.availableBytes && timestamp == o.timestamp;
    }

    @Override
    public long getTimestamp() { return timestamp; }

    @Override
    public String toString() { return "StorageInfo(tag=" + tag + ", totalBytes=" + totalBytes + ", availableBytes=" + availableBytes + ", timestamp=" + timestamp + ")"; }

    @Override
    public int hashCode() {
        // A null tag contributes 0. The three long fields are then mixed in with multiplier 31, in
        // the order equals compares them.
        int result = (tag == null ? 0 : tag.hashCode());
        result = 31 * result + Long.hashCode(totalBytes);
        result = 31 * result + Long.hashCode(availableBytes);
        result = 31 * result + Long.hashCode(timestamp);
        return result;
    }
}
