/*
 * Immutable record of a lens unload at a timestamp; the lens id is checked for null, and equality
 * and hashing use both timestamp and id.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Business event: a lens was unloaded from the lens core.
 */
public final class LensUnload extends AbstractDefault {
    public final long timestamp;
    public final String lensId;

    public LensUnload(long timestamp, String lensId) {
        // The timestamp goes both to the base class and to this class's own field, which
        // getTimestamp returns.
        super(timestamp);
        Preconditions5.checkNotNull(lensId, "lensId");
        this.timestamp = timestamp;
        this.lensId = lensId;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensUnload)) {
            return false;
        }
        LensUnload other = (LensUnload) obj;
        return this.timestamp == other.timestamp && this.lensId.equals(other.lensId);
    }

    @Override
    public final int hashCode() {
        // For timestamp 3 and a lens id hashing to 10, the result is 3 * 31 + 10 = 103.
        return Long.hashCode(this.timestamp) * 31 + this.lensId.hashCode();
    }

    @Override
    public final String toString() {
        return "LensUnload(timestamp=" + this.timestamp + ", lensId=" + this.lensId + ')';
    }
}
