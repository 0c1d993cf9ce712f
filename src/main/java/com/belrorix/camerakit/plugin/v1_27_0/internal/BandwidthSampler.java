package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Estimates the network bitrate from the transfers the data sources report to it (see
 * AbstractTransferMeter): each sample window's bytes, weighted by the square root of the byte
 * count, give a weighted median that becomes the estimate, passed on to the listener.
 */
public final class BandwidthSampler implements Marker4 {
    /** Initial estimates in bits per second, fastest network class first. */
    public static final RegularImmutableList INITIAL_ESTIMATES =
            ImmutableProtoList.of(6200000L, 3900000L, 2300000L, 1300000L, 620000L);

    /** The clock of the sample windows. */
    public final Defaults4 handlerFactory;
    public final Listener listener;
    public final ScaledSizeCache percentile;
    public int activeCount;
    public long startTimeMs;
    public long sampleBytes;
    public long totalElapsedMs;
    public long totalBytes;
    public long bitrateEstimate;
    public long lastBitrateEstimate;

    public BandwidthSampler(Defaults4 clock, long initialBitrateEstimate, int maxWeight, Listener listener) {
        this.handlerFactory = clock;
        this.bitrateEstimate = initialBitrateEstimate;
        this.percentile = new ScaledSizeCache(maxWeight);
        this.listener = listener;
    }

    /** Receives each sample window: its length, its bytes and the estimate after it. */
    public interface Listener {
        void onSampleReady(int elapsedMs, long bytesTransferred, long bitrateEstimate);
    }
}
