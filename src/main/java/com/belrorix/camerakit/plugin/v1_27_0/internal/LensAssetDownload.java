/*
 * An immutable metric event holding one asset download's id, latency in seconds, size in bytes,
 * automatic flag and timestamp. The timestamp goes to the base class and is also kept here for
 * getTimestamp. Equality, hashing and the text form all use the same five fields.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Business event: a lens asset was downloaded, how long it took, how big it was and whether the
 * download started without the user asking.
 */
public final class LensAssetDownload extends AbstractDefault {
    public final String assetId;
    public final double latencySeconds;
    public final long sizeBytes;
    public final boolean automatic;
    public final long timestamp;

    public LensAssetDownload(String assetId, double latencySeconds, long sizeBytes, boolean automatic, long timestamp) {
        super(timestamp);
        // equals and hashCode call methods on assetId with no null check of their own, so they
        // rely on this constructor check.
        Preconditions5.checkNotNull(assetId, "assetId");
        this.assetId = assetId;
        this.latencySeconds = latencySeconds;
        this.sizeBytes = sizeBytes;
        this.automatic = automatic;
        this.timestamp = timestamp;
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
        if (!(obj instanceof LensAssetDownload)) {
            return false;
        }
        LensAssetDownload other = (LensAssetDownload) obj;
        // Double.compare is used instead of == so that two NaN latencies count as equal and 0.0
        // differs from -0.0, which matches Double.hashCode below.
        return this.assetId.equals(other.assetId) && Double.compare(this.latencySeconds, other.latencySeconds) == 0
                && this.sizeBytes == other.sizeBytes && this.automatic == other.automatic && this.timestamp == other.timestamp;
    }

    @Override
    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31, each through its boxed type's
        // hashCode, so events that are equal under equals hash alike.
        int result = this.assetId.hashCode();
        result = result * 31 + Double.hashCode(this.latencySeconds);
        result = result * 31 + Long.hashCode(this.sizeBytes);
        result = result * 31 + Boolean.hashCode(this.automatic);
        return result * 31 + Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return "LensAssetDownload(assetId=" + this.assetId + ", latencySeconds=" + this.latencySeconds + ", sizeBytes="
                + this.sizeBytes + ", automatic=" + this.automatic + ", timestamp=" + this.timestamp + ')';
    }
}
