/*
 * A mapper that takes a numeric input, ignores its value and returns a snapshot of the held
 * RunningStatistics.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProviderMapper implements ValueMapper2 {
  public final RunningStatistics provider;

  public ProviderMapper(RunningStatistics statistics) {
    this.provider = statistics;
  }

  public final Object apply(Object obj) {
    ((Number) obj).longValue();
    return this.provider.snapshot();
  }
}
