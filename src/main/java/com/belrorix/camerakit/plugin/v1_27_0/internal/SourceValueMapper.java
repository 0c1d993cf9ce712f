/*
 * Maps each incoming number to a new snapshot of the statistics source; the number's value itself
 * is ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SourceValueMapper implements ValueMapper2 {
  public final RunningStatistics source;

  public SourceValueMapper(RunningStatistics usageProviderSource) {
    this.source = usageProviderSource;
  }

  @Override
  public final Object apply(Object t) {
    ((Number) t).longValue();
    return source.snapshot();
  }
}
