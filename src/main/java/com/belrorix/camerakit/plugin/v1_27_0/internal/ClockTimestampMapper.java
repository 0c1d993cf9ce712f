/*
 * Maps each numeric input to a fresh snapshot of the statistics object; the number is read and
 * discarded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClockTimestampMapper implements ValueMapper2 {

  public final RunningStatistics clock;

  public ClockTimestampMapper(RunningStatistics clock) {
    this.clock = clock;
  }

  @Override
  public final Object apply(Object o) {
    long ignored = ((Number)o).longValue();
    return clock.snapshot();
  }
}
