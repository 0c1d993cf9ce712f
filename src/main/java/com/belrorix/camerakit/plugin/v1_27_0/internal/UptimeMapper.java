/*
 * Casts the input to Number and ignores its value, returning a fresh snapshot of the running
 * statistics.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UptimeMapper implements ValueMapper2 {

  public final RunningStatistics source;

  public UptimeMapper(RunningStatistics target) {
    this.source = target;
  }

  @Override
  public final Object apply(Object value) {
    ((Number)value).longValue();
    return this.source.snapshot();
  }
}
