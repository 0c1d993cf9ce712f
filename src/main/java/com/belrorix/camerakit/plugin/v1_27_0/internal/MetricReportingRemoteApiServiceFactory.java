/*
 * Wraps another remote API service factory and times each service creation. Each attempt reports a
 * count of one and a latency, both stamped with the system-clock time read before the call.
 * Supported spec IDs pass straight through to the wrapped factory. A created service is returned
 * wrapped together with this factory.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class MetricReportingRemoteApiServiceFactory implements LensesComponent.RemoteApiService.Factory {
    public final LensesComponent.RemoteApiService.Factory delegate;
    public final ValueCallback operationalMetricEventReporter;
    public final Clock systemClock;
    public final Clock wallClock;

    public MetricReportingRemoteApiServiceFactory(LensesComponent.RemoteApiService.Factory delegate, ValueCallback operationalMetricEventReporter, Clock wallClock, Clock systemClock) {
        Preconditions5.checkNotNull(delegate, "delegate");
        Preconditions5.checkNotNull(operationalMetricEventReporter, "operationalMetricEventReporter");
        Preconditions5.checkNotNull(wallClock, "wallClock");
        Preconditions5.checkNotNull(systemClock, "systemClock");
        this.delegate = delegate;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
    }

    @Override
    public final Set getSupportedApiSpecIds() {
        return this.delegate.getSupportedApiSpecIds();
    }

    @Override
    public final LensesComponent.RemoteApiService createFor(LensesComponent.Lens lens) {
        Preconditions5.checkNotNull(lens, "lens");
        // The timestamp comes from systemClock but latency is measured on wallClock. For example,
        // wallClock readings of 1000 ms before and 1040 ms after give a latency of 40.
        long timestamp = this.systemClock.now(TimeUnit.MILLISECONDS);
        long startTime = this.wallClock.now(TimeUnit.MILLISECONDS);
        LensesComponent.RemoteApiService service;
        // Count and latency are reported whether or not creation succeeds.
        try {
            service = this.delegate.createFor(lens);
        } catch (Throwable e) {
            // Latency here runs up to the point of the throw, and the same throwable is rethrown
            // so the caller still sees the failure.
            long failedLatency = this.wallClock.now(TimeUnit.MILLISECONDS) - startTime;
            this.operationalMetricEventReporter.report(new CountEvent(timestamp, 1L, "lens.remote_api.create.count"));
            this.operationalMetricEventReporter.report(new LatencyEvent(timestamp, failedLatency, "lens.remote_api.create.latency"));
            throw e;
        }
        long latency = this.wallClock.now(TimeUnit.MILLISECONDS) - startTime;
        this.operationalMetricEventReporter.report(new CountEvent(timestamp, 1L, "lens.remote_api.create.count"));
        this.operationalMetricEventReporter.report(new LatencyEvent(timestamp, latency, "lens.remote_api.create.latency"));
        // The delegate's service is returned wrapped, with this factory passed in beside it.
        return new MetricReportingRemoteApiService(service, this);
    }
}
