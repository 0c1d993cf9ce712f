package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Orders tracks by whether they are supported, then by whether they are selected by default.
 */
public final class TrackPriority implements Comparable {

  /**
   * True if bit 1 of the selection flags is set.
   */
  public final boolean isSelected;

  /**
   * True if the track support value counts as supported.
   */
  public final boolean isSupported;

  public TrackPriority(Format selectionFlags, int trackSupport) {
    isSelected = (selectionFlags.selectionFlags & 1) != 0;
    isSupported = FormatSupport.isFormatSupported(trackSupport, false);
  }

  @Override
  public final int compareTo(Object o) {
    TrackPriority trackPriority = (TrackPriority) o;
    return ActiveComparisonChain.fromSign(BooleanComparisons.compare(this.isSupported, trackPriority.isSupported))
        .compareBooleansAscending(isSelected, trackPriority.isSelected)
        .getResult();
  }
}
