/*
 * Reports lens loading latency. getDisposable subscribes to the latency stream with a
 * LoadingLatencyReporter for this tracker, the shared error consumer and an empty completion
 * action. getConfig converts the tracker itself into an Observable3 through FlowableConverter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensLatencyTracker implements TrackSource {
  public final Observable2 lensLoadingLatency;
  public final ValueCallback operationalMetricEventReporter;
  public final Clock systemClock;

  public LensLatencyTracker(
    Observable2 lensLoadingLatency,
    ValueCallback operationalMetricEventReporter,
    Clock systemClock
  ) {
    // All three dependencies are null-checked before any of them is stored.
    Preconditions5.checkNotNullParameter(lensLoadingLatency, "lensLoadingLatency");
    Preconditions5.checkNotNullParameter(operationalMetricEventReporter, "operationalMetricEventReporter");
    Preconditions5.checkNotNullParameter(systemClock, "systemClock");
    this.lensLoadingLatency = lensLoadingLatency;
    this.operationalMetricEventReporter = operationalMetricEventReporter;
    this.systemClock = systemClock;
  }

  @Override
  public final Observable3 getConfig() {
    return FlowableConverter.toObservable(this);
  }

  @Override
  public final Disposable2 getDisposable() {
    // Each call creates a new subscription, and the caller owns the returned disposable.
    return lensLoadingLatency.subscribe(new LoadingLatencyReporter(this), RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION);
  }
}
