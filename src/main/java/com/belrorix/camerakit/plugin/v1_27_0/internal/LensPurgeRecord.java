/*
 * Value record of one purge and its time; the timestamp goes both to the base class and to this
 * class's own field, which getTimestamp returns.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Business event: a lens was purged from the device's lens cache.
 */
public final class LensPurgeRecord extends AbstractDefault {
    public final long timestamp;
    public final String lensId;

    public LensPurgeRecord(long timestamp, String lensId) {
        super(timestamp);
        // A null lensId fails here, before any field is set.
        Preconditions5.checkNotNull(lensId, "lensId");
        this.timestamp = timestamp;
        this.lensId = lensId;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String toString() {
        return "LensPurgeRecord(timestamp=" + timestamp + ", lensId=" + lensId + ')';
    }
}
