/*
 * Wraps a remote API service so that each request reports two metrics through the factory's
 * reporter. A count of 1 is reported when the request is passed on, and a latency is reported once
 * the delegate answers. close goes straight to the delegate.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.TimeUnit;

/**
 * A lens's remote API service that reports, through its factory's operational reporter, one count
 * for every processed request and, when the response comes, the time it took.
 */
public final class MetricReportingRemoteApiService implements LensesComponent.RemoteApiService {
    public final LensesComponent.RemoteApiService delegate;
    public final MetricReportingRemoteApiServiceFactory factory;

    public MetricReportingRemoteApiService(LensesComponent.RemoteApiService delegate, MetricReportingRemoteApiServiceFactory factory) {
        this.delegate = delegate;
        this.factory = factory;
    }

    @Override
    public final Call process(Request request, Consumer onResponse) {
        Preconditions5.checkNotNull(request, "request");
        Preconditions5.checkNotNull(onResponse, "onResponse");
        // Both events carry this system-clock timestamp, while the latency itself is measured on
        // the wall clock.
        long timestamp = factory.systemClock.now(TimeUnit.MILLISECONDS);
        long startTime = factory.wallClock.now(TimeUnit.MILLISECONDS);
        // The count is reported before the delegate is called, so a request that never gets a
        // response is counted but has no latency.
        factory.operationalMetricEventReporter.report(new CountEvent(timestamp, 1L, "lens.remote_api.process.count"));
        return delegate.process(request, response -> {
            // For example, a start at 1000 ms and a response at 1250 ms report 250 ms, and the
            // caller's callback runs only after that report.
            long latency = factory.wallClock.now(TimeUnit.MILLISECONDS) - startTime;
            factory.operationalMetricEventReporter.report(new LatencyEvent(timestamp, latency, "lens.remote_api.process.latency"));
            onResponse.accept(response);
        });
    }

    @Override
    public final void close() {
        delegate.close();
    }
}
