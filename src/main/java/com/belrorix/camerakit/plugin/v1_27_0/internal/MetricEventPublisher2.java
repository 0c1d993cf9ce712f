/*
 * Publishes operational metric events in one blocking gRPC call. Each event's bytes are parsed
 * into a MetricRecord, and its name is prefixed with the event's prefix and a dot; records that
 * fail to parse are logged and dropped. The surviving records go into one batch inside a publish
 * request sent through the stub's channel and call options, and the elapsed wall-clock time is
 * logged afterwards.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class MetricEventPublisher2 extends FunctionBase implements TernaryFunction {
    public static final MetricEventPublisher2 INSTANCE = new MetricEventPublisher2();

    public MetricEventPublisher2() {
        super(3);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Arguments arrive untyped and are cast in order to events, stub and clock; a wrong type
        // fails with ClassCastException.
        Iterable events = (Iterable) first;
        DefaultStub stub = (DefaultStub) second;
        Clock wallClock = (Clock) third;
        Intrinsics2.checkNotNullParameter(events, "events");
        Intrinsics2.checkNotNullParameter(stub, "stub");
        Intrinsics2.checkNotNullParameter(wallClock, "wallClock");
        ArrayList records = new ArrayList();
        Iterator iterator = events.iterator();

        while (iterator.hasNext()) {
            ExtensionOperationalMetricEvent event = (ExtensionOperationalMetricEvent) iterator.next();
            Intrinsics2.checkNotNullParameter(event, "value");
            byte[] data = event.data;
            MetricRecord parsed;
            try {
                // Lets the checked parse exception be caught below.
                if (false) {
                    throw (ProtoParseException) null;
                }
                parsed = MetricRecord.parseFrom(data);
            } catch (ProtoParseException parseError) {
                AbuseMonitoringLogger.dispatcher
                        .error("ExtensionOperationalMetric", parseError, "Failure trying to decode OperationalMetric from: " + data);
                parsed = null;
            }

            MetricRecord record;
            if (parsed != null) {
                MessageBuilder2 builder = (MessageBuilder2) parsed.dynamicMethod(MessageMethod.NEW_BUILDER);
                // A record equal to the default instance needs no merge; otherwise its fields are
                // merged into the new builder before the rename.
                if (!builder.defaultInstance.equals(parsed)) {
                    builder.copyOnWrite();
                    MessageBuilder2.mergeInto(builder.instance, parsed);
                }

                MessageBuilder2 recordBuilder = (SubscriptionRequestBuilder) builder;
                // e.g. prefix "lens" and metric name "load" give "lens.load".
                String name = event.prefix + "." + parsed.getName();
                recordBuilder.copyOnWrite();
                MetricRecord.setName((MetricRecord) recordBuilder.instance, name);
                record = (MetricRecord) recordBuilder.build();
            } else {
                record = null;
            }

            if (record != null) {
                records.add(record);
            }
        }

        // When there were no events or every one failed to parse, nothing is sent and only a
        // verbose log line is written.
        if (records.isEmpty()) {
            AbuseMonitoringLogger.dispatcher.verbose("GrpcMetricEventPublisher", "Received empty events list, nothing to publish");
        } else {
            LogDispatcher logger = AbuseMonitoringLogger.dispatcher;
            logger.verbose("GrpcMetricEventPublisher", "Publishing [" + records.size() + "] events");
            long startMillis = wallClock.now(TimeUnit.MILLISECONDS);
            MessageBuilder2 requestBuilder = PublishRequest.newBuilder();
            MessageBuilder2 batchBuilder = MetricsBatch.newBuilder();
            batchBuilder.copyOnWrite();
            MetricsBatch.addAllMetrics((MetricsBatch) batchBuilder.instance, records);
            requestBuilder.copyOnWrite();
            PublishRequest.setBatch((PublishRequest) requestBuilder.instance, (MetricsBatch) batchBuilder.build());
            PublishRequest request = (PublishRequest) requestBuilder.build();
            // Blocks the calling thread until the server replies, so this must run on a thread
            // that may wait.
            DefaultMessage response = (DefaultMessage) GrpcCalls.blockingUnaryCall(stub.channel, MetricsGrpcMethods.getSetOperationalMetricsMethod(), stub.callOptions, request);
            // e.g. clock readings of 2000 and 2045 log 45 ms.
            long elapsedMillis = wallClock.now(TimeUnit.MILLISECONDS) - startMillis;
            logger.verbose("GrpcMetricEventPublisher", "Published [" + records.size() + "] events in [" + elapsedMillis + "ms] with response [" + response + ']');
        }

        return UnitResult.INSTANCE;
    }
}
