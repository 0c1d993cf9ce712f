/*
 * Converts a batch of analytics events to protos, wraps them in a metrics batch inside a publish
 * request, and sends it through a blocking unary gRPC call on the given stub. The clock times the
 * call for a verbose log line. An empty batch is logged and skipped. The result is always the same
 * empty list.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function3;

public final class PublishEventsFunction extends FunctionBase implements Function3<Object, Object, Object, Object> {
    public static final PublishEventsFunction INSTANCE = new PublishEventsFunction();

    public PublishEventsFunction() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Iterable events = (Iterable) obj;
        DefaultStub stub = (DefaultStub) obj2;
        Clock wallClock = (Clock) obj3;
        Intrinsics2.checkNotNullParameter(events, "events");
        Intrinsics2.checkNotNullParameter(stub, "stub");
        Intrinsics2.checkNotNullParameter(wallClock, "wallClock");
        // Uses the collection size as the initial capacity when it is known, otherwise 10.
        ArrayList arrayList = new ArrayList(events instanceof Collection ? ((Collection) events).size() : 10);
        for (AnalyticsEvent event : (Iterable<AnalyticsEvent>) events) {
            arrayList.add(MetricEventConverter.toProto(event));
        }
        // With no events, no request is built and nothing is sent.
        if (arrayList.isEmpty()) {
            AbuseMonitoringLogger.dispatcher.verbose("GrpcMetricEventPublisher", "Received empty events list, nothing to publish");
            return EmptyList.INSTANCE;
        }
        LogDispatcher logDispatcher = AbuseMonitoringLogger.dispatcher;
        logDispatcher.verbose("GrpcMetricEventPublisher", "Publishing [" + arrayList.size() + "] events");
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long now = wallClock.now(timeUnit);
        MessageBuilder2 newBuilder = PublishRequest.newBuilder();
        MessageBuilder2 newBuilder2 = MetricsBatch.newBuilder();
        // The builder must copy its instance before the static setter changes it, so earlier built
        // messages are not affected.
        newBuilder2.copyOnWrite();
        MetricsBatch.addAllMetrics((MetricsBatch) newBuilder2.instance, arrayList);
        newBuilder.copyOnWrite();
        PublishRequest.setBatch((PublishRequest) newBuilder.instance, (MetricsBatch) newBuilder2.build());
        PublishRequest request = (PublishRequest) newBuilder.build();
        // Blocks the calling thread until the server replies; any failure of the call is thrown to
        // the caller.
        DefaultMessage response = (DefaultMessage) GrpcCalls.blockingUnaryCall(stub.channel, MetricsGrpcMethods.getSetOperationalMetricsMethod(), stub.callOptions, request);
        // The elapsed time is in milliseconds, so a call made at 1000 and ended at 1250 logs
        // 250ms.
        long now2 = wallClock.now(timeUnit) - now;
        StringBuilder sb = new StringBuilder("Published [");
        sb.append(arrayList.size());
        sb.append("] events in [");
        sb.append(now2);
        sb.append("ms] with response [");
        sb.append(response);
        sb.append(']');
        logDispatcher.verbose("GrpcMetricEventPublisher", sb.toString());
        return EmptyList.INSTANCE;
    }
}
