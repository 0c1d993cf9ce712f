/*
 * Maps the indices of the repeated timeline onto copies of one source timeline. Copy k owns the
 * windows from k*windowCount onward and the periods from k*periodCount onward, and its uid is the
 * Integer k. The source counts are read once in the constructor and cached.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A {@link MediaTimeline} that repeats a source timeline {@code loopCount} times.
 */
public final class LoopingTimeline extends ConcatenatedTimelineBase {

  public final MediaTimeline timeline;
  public final int periodCount;
  public final int windowCount;
  public final int loopCount;

  public LoopingTimeline(MediaTimeline timeline, int loopCount) {
    super(new IndexCursor(loopCount));
    this.timeline = timeline;
    periodCount = timeline.getPeriodCount();
    windowCount = timeline.getWindowCount();
    this.loopCount = loopCount;
    // Keeps periodCount*loopCount within int; for example, with 3 periods loopCount may be at most
    // 715827882.
    if (periodCount > 0) {
      Preconditions7.checkStateWithMessage("LoopingMediaSource contains too many periods", loopCount
          <= Integer.MAX_VALUE / periodCount);
    }
  }

  @Override
  public final MediaTimeline getChildTimeline(int childId) {
    return timeline;
  }

  @Override
  public final int getFirstWindowIndex(int childId) {
    return childId * windowCount;
  }

  @Override
  public final int getFirstPeriodIndex(int childId) {
    return childId * periodCount;
  }

  @Override
  public final int getChildIndexForUid(Object uid) {
    // Any uid that is not an Integer yields -1.
    return !(uid instanceof Integer) ? -1 : (Integer) uid;
  }

  @Override
  public final int getChildIndexForPeriod(int period) {
    // Integer division finds the copy; for example, with 4 periods per copy, period 9 falls in
    // copy 2.
    return period / periodCount;
  }

  @Override
  public final int getChildIndexForWindow(int window) {
    return window / windowCount;
  }

  @Override
  public final Object getUidOfChild(int child) {
    return child;
  }

  @Override
  public final int getWindowCount() {
    return windowCount * loopCount;
  }

  @Override
  public final int getPeriodCount() {
    return periodCount * loopCount;
  }
}
