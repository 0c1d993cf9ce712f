/*
 * Immutable pair of non-negative long values, start and end, with value equality.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TimeRange {

  public final long start;

  public final long end;

  public TimeRange(long start, long end) {
    // Negative values are rejected; start is not required to be at most end.
    Preconditions7.checkArgument(start >= 0L);
    Preconditions7.checkArgument(end >= 0L);
    this.start = start;
    this.end = end;
  }

  public static final TimeRange ZERO = new TimeRange(0L, 0L);

  static {
    new TimeRange(Long.MAX_VALUE, Long.MAX_VALUE);
    new TimeRange(Long.MAX_VALUE, 0L);
    new TimeRange(0L, Long.MAX_VALUE);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o != null && TimeRange.class == o.getClass()) {
      TimeRange timeRange = (TimeRange)o;
      return this.start == timeRange.start && this.end == timeRange.end;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    long l = this.start;
    // Each long is cast to int before mixing; example: start 1, end 2 gives 1 * 31 + 2 = 33.
    int i = (int)l * 31;
    l = this.end;
    return i + (int)l;
  }
}
