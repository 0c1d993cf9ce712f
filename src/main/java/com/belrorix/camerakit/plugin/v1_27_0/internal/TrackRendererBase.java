/*
 * Holds per-track state: the media format, a trackIndex taken from the last constructor argument,
 * and a RangeAllocator built from the loader and the five long arguments. The constructor leaves
 * pendingChunk null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class TrackRendererBase {

  public final RangeAllocator allocator;

  public final MediaFormatInfo mediaFormat;

  public final int trackIndex;

  public BandwidthEstimator pendingChunk;

  public TrackRendererBase(TimeConverter loader, MediaFormatInfo format, long durationsUs,
      long timestampsUs, long offsetsUs, long sizesUs, long cumulativeTimesUs, int bufferSizeContribution) {
    this.mediaFormat = format;
    this.trackIndex = bufferSizeContribution;
    this.allocator = new RangeAllocator(loader, durationsUs, timestampsUs, offsetsUs, sizesUs,
        cumulativeTimesUs);
  }
}
