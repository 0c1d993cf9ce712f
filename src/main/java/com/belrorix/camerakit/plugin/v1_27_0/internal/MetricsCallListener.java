/*
 * Wraps a call listener to report gRPC request and message metrics, then passes each event on to
 * the superclass implementation. Each received message produces a count event, plus a
 * serialized-size event when it is a BaseMessage10. Closing the call produces a count event and a
 * latency event, both named after the method and the final status code. Event timestamps come from
 * the context's clock, while latency is measured on the context's timer, so startTime must be read
 * from that same timer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class MetricsCallListener extends AbstractHolder6 {
    public final MethodMetricsInterceptor metricsContext;
    public final String methodName;
    public final long startTime;

    public MetricsCallListener(EventDispatcher eventDispatcher, MethodMetricsInterceptor methodMetricsInterceptor, long startTime, String methodName) {
        super(eventDispatcher);
        this.metricsContext = methodMetricsInterceptor;
        this.startTime = startTime;
        this.methodName = methodName;
    }

    @Override
    public final void onClose(Metadata metadata, ErrorInfo2 errorInfo2) {
        Preconditions5.checkParameterNotNull(errorInfo2, "status");
        Preconditions5.checkParameterNotNull(metadata, "trailers");
        // Latency is the timer's current milliseconds minus startTime; a startTime of 1000 and a
        // reading of 1250 give 250.
        long latency = metricsContext.timer.now(TimeUnit.MILLISECONDS) - startTime;
        long timestamp = metricsContext.clock.now(TimeUnit.MILLISECONDS);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(MetricsCallListener.this.methodName);
        stringBuilder.append(".");
        stringBuilder.append(errorInfo2.code.name());
        // The suffix joins the method name and the status code name, so a method Foo closing with
        // a code named OK yields grpc.request.count.Foo.OK and grpc.request.latency.Foo.OK.
        String suffix = stringBuilder.toString();
        ValueCallback metricReporter = MetricsCallListener.this.metricsContext.metricReporter;
        StringBuilder stringBuilder3 = new StringBuilder();
        stringBuilder3.append("grpc.request.count.");
        stringBuilder3.append(suffix);
        String countName = stringBuilder3.toString();
        Preconditions5.checkParameterNotNull(countName, "name");
        metricReporter.accept2(new CountEvent(timestamp, 1L, countName));
        metricReporter = MetricsCallListener.this.metricsContext.metricReporter;
        stringBuilder3 = new StringBuilder();
        stringBuilder3.append("grpc.request.latency.");
        stringBuilder3.append(suffix);
        metricReporter.accept2(new LatencyEvent(timestamp, latency, stringBuilder3.toString()));
        // Delegation happens after both events are reported, so the metrics are recorded even if
        // the downstream handler throws.
        super.onClose(metadata, errorInfo2);
    }

    @Override
    public final void onMessage(Object obj) {
        Preconditions5.checkParameterNotNull(obj, "message");
        long timestamp = metricsContext.clock.now(TimeUnit.MILLISECONDS);
        ValueCallback metricReporter = MetricsCallListener.this.metricsContext.metricReporter;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("grpc.message.count.");
        stringBuilder.append(MetricsCallListener.this.methodName);
        String countName = stringBuilder.toString();
        Preconditions5.checkParameterNotNull(countName, "name");
        metricReporter.accept2(new CountEvent(timestamp, 1L, countName));
        // Only BaseMessage10 payloads are sized; other message types are counted but get no size
        // event.
        if (obj instanceof BaseMessage10) {
            int serializedSize = ((BaseMessage10) obj).getSerializedSize(null);
            ValueCallback sizeReporter = MetricsCallListener.this.metricsContext.metricReporter;
            StringBuilder stringBuilder3 = new StringBuilder();
            stringBuilder3.append("grpc.message.size.");
            stringBuilder3.append(MetricsCallListener.this.methodName);
            sizeReporter.accept2(new SizeEvent(timestamp, serializedSize, stringBuilder3.toString()));
        }
        // Forwarded last, after the count event and the optional size event.
        super.onMessage(obj);
    }

}
