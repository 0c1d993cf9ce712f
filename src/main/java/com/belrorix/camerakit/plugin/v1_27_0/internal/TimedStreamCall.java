/*
 * Forwarding call that stamps the moment a response starts and forwards it through a metrics
 * listener.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimedStreamCall extends ForwardingCall {
    public final MethodMetricsInterceptor config;
    public final String tag;

    public TimedStreamCall(MethodMetricsInterceptor methodMetricsIntercepterConfig, String methodName, ProgressListener delegate) {
        super(delegate);
        this.config = methodMetricsIntercepterConfig;
        this.tag = methodName;
    }

    @Override
    public final void onResponse(EventDispatcher responseListener, Metadata headers) {
        Intrinsics2.checkNotNullParameter(responseListener, "responseListener");
        Intrinsics2.checkNotNullParameter(headers, "headers");
        // The time is read in milliseconds before the delegate is invoked, so the
        // MetricsCallListener gets this start time together with the method tag and config.
        long time = this.config.timer.now(TimeUnit.MILLISECONDS);
        MetricsCallListener metricsListener = new MetricsCallListener(responseListener, this.config, time, this.tag);
        this.delegate.onResponse(metricsListener, headers);
    }
}
