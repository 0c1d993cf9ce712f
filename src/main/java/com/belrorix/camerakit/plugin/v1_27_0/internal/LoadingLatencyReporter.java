/*
 * Consumer that reports each elapsed time as a "lens.core_loading_latency" event, stamped with the
 * tracker clock's current milliseconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class LoadingLatencyReporter implements ErrorConsumer2 {
    public final LensLatencyTracker reporter;

    public LoadingLatencyReporter(LensLatencyTracker lensLatencyTracker) {
        this.reporter = lensLatencyTracker;
    }

    @Override
    public final void accept(Object value) {
        ElapsedTime elapsedTime = (ElapsedTime) value;
        Preconditions5.requireParameter(elapsedTime, "<name for destructuring parameter 0>");
        // The elapsed duration, not the event time, becomes the reported latency.
        long elapsedMs = elapsedTime.durationMs;
        LensLatencyTracker lensLatencyTracker = this.reporter;
        lensLatencyTracker.operationalMetricEventReporter.report(new LatencyEvent(lensLatencyTracker.systemClock.now(TimeUnit.MILLISECONDS), elapsedMs, "lens.core_loading_latency"));
    }
}
