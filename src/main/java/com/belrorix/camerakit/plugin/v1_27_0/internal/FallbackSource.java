package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A {@link ForwardingTimeline} that wraps around: past the last index it continues from the
 * first, and before the first it continues from the last.
 */
public final class FallbackSource extends ForwardingTimeline {

  public FallbackSource(MediaTimeline timeline) {
    super(timeline);
  }

  @Override
  public final int getNextPeriodIndex(int currentPeriodIndex, int currentIndex, boolean shuffleReset) {
    // A result of -1 marks that no next index exists, and it is replaced by the first index so the
    // sequence loops. Any other value passes through unchanged.
    int nextPeriodIndex = this.timeline.getNextPeriodIndex(currentPeriodIndex, currentIndex, shuffleReset);
    return nextPeriodIndex == -1
        ? this.timeline.getFirstPeriodIndex(shuffleReset)
        : nextPeriodIndex;
  }

  @Override
  public final int getPreviousPeriodIndex(int currentPeriodIndex, int currentIndex, boolean shuffleReset) {
    int previousPeriodIndex =
        this.timeline.getPreviousPeriodIndex(currentPeriodIndex, currentIndex, shuffleReset);
    // The same wrap applies backwards, from -1 to the last index.
    return previousPeriodIndex == -1
        ? this.timeline.getLastPeriodIndex(shuffleReset)
        : previousPeriodIndex;
  }
}
