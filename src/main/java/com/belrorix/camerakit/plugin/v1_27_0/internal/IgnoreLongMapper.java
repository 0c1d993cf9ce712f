package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IgnoreLongMapper implements ValueMapper2 {

  public final RunningStatistics statistics;

  public IgnoreLongMapper(RunningStatistics statistics) {
    this.statistics = statistics;
  }

  @Override
  public final Object apply(Object it) {
    // The incoming value is unboxed but not used.
    ((Number)it).longValue();
    // Every input yields the current snapshot; a non-Number input still fails the cast first.
    return this.statistics.snapshot();
  }
}
