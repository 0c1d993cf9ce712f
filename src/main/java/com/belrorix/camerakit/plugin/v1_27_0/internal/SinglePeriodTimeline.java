/*
 * Timeline holding exactly one window and one period, both at index 0, with durations fixed at
 * construction. Window and period lookups reject any other index with IndexOutOfBoundsException,
 * and the period's uid is the static UID object, shared by every instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.net.Uri;

public final class SinglePeriodTimeline extends MediaTimeline {

  public static final Object UID = new Object();

  static {
    // The built media item is not kept.
    MediaItemBuilder builder = new MediaItemBuilder();
    builder.name = "SinglePeriodTimeline";
    builder.uri = Uri.EMPTY;
    builder.build();
  }

  public final long windowDurationUs;
  public final long periodDurationUs;
  public final boolean isSeekable;
  public final CacheKey mediaItem1;
  public final TimingInfo timingInfo;

  /**
   * Period duration comes before window duration in the parameter list, the reverse of the field
   * order; swapping them raises no error.
   */
  public SinglePeriodTimeline(
      long periodDurationUs,
      long windowDurationUs,
      boolean isSeekable,
      CacheKey mediaItem, TimingInfo timingInfo) {
    this.periodDurationUs = periodDurationUs;
    this.windowDurationUs = windowDurationUs;
    this.isSeekable = isSeekable;
    this.mediaItem1 = Checks.checkNotNull(mediaItem);
    this.timingInfo = timingInfo;
  }

  @Override
  public int getWindowCount() {
    return 1;
  }

  @Override
  public TimelineWindow getWindow(
      int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
    if (windowIndex < 0 || windowIndex >= 1) {
      throw new IndexOutOfBoundsException();
    }
    // -9223372036854775807L marks an unset time.
    return window.set(
        TimelineWindow.UID_PLACEHOLDER,
        mediaItem1,
        null,
        -9223372036854775807L,
        -9223372036854775807L,
        -9223372036854775807L,
        isSeekable,
        false,
        timingInfo,
        /* defaultPositionUs= */ 0,
        windowDurationUs,
        /* firstPeriodIndex= */ 0,
        /* lastPeriodIndex= */ 0,
        /* positionInFirstPeriodUs= */ 0);
  }

  @Override
  public int getPeriodCount() {
    return 1;
  }

  @Override
  public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
    if (periodIndex < 0 || periodIndex >= 1) {
      throw new IndexOutOfBoundsException();
    }
    // The period uid is filled only when setIds is true, otherwise null; the period starts at
    // position 0 of window 0 and carries no ads.
    return period.set(
        /* id= */ null,
        setIds ? UID : null,
        /* windowIndex= */ 0,
        periodDurationUs,
        /* positionInWindowUs= */ 0,
        AdPlaybackState.NONE,
        /* isPlaceholder= */ false);
  }

  @Override
  public int getIndexOfPeriod(Object uid) {
    // Only the shared UID maps to 0; any other object, including null, yields -1.
    return UID.equals(uid) ? 0 : -1;
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    if (periodIndex < 0 || periodIndex >= 1) {
      throw new IndexOutOfBoundsException();
    }
    return UID;
  }

  /** Uses the media item's timing info only when {@code useTimingInfo} is set. */
  public SinglePeriodTimeline(
      long periodDurationUs,
      long windowDurationUs,
      boolean isSeekable,
      boolean useTimingInfo,
      CacheKey mediaItem) {
    // With useTimingInfo true, mediaItem.config is read here, so a null mediaItem throws
    // NullPointerException before the main constructor's null check; with false the timing info is
    // null.
    this(periodDurationUs, windowDurationUs, isSeekable, mediaItem,
        useTimingInfo ? mediaItem.config : null);
  }
}
