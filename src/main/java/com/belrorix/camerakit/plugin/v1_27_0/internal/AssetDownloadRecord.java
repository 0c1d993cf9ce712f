package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Business event: a lens or its asset finished downloading, with how long it took (seconds), its
 * size and whether the download started on its own.
 */
public final class AssetDownloadRecord extends AbstractDefault {
    public final String assetId;
    public final double latencySeconds;
    public final long sizeBytes;
    public final boolean automatic;
    public final long timestamp;

    public AssetDownloadRecord(String assetId, double latencySeconds, long sizeBytes, boolean automatic, long timestamp) {
        super(timestamp);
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
    public final String toString() {
        return "AssetDownloadRecord(assetId=" + assetId + ", latencySeconds=" + latencySeconds + ", sizeBytes="
                + sizeBytes + ", automatic=" + automatic + ", timestamp=" + timestamp + ')';
    }
}
