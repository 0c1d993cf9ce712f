/*
 * A three-argument function that takes metrics, a gRPC stub and a clock. It collects each
 * BusinessMetric's message into a ServerUploadEvents, serializes that into an EnumTypeInfo
 * carrying a fixed type URL, wraps it in a BatchEventsRequest and sends it with a blocking unary
 * call on the stub's channel and call options. An empty input is only logged. No exception is
 * caught, so serialization or call failures propagate to the caller. It returns
 * UnitResult.INSTANCE in both non-throwing cases.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.TimeUnit;

public final class MetricEventPublisher extends LambdaBase implements TriFunction {
    /**
     * A shared instance; the class keeps no state.
     */
    public static final MetricEventPublisher instance = new MetricEventPublisher();

    public MetricEventPublisher() {
        super(3);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Iterable<BusinessMetric> events = (Iterable<BusinessMetric>) o;
        DefaultStub stub = (DefaultStub) o1;
        Clock wallClock = (Clock) o2;
        Intrinsics2.checkParameter(events, "events");
        Intrinsics2.checkParameter(stub, "stub");
        Intrinsics2.checkParameter(wallClock, "wallClock");
        // The list is presized to the collection's size, or to 10 for other iterables.
        ArrayList serverEvents = new ArrayList(events instanceof Collection ? ((Collection<?>) events).size() : 10);

        for (final BusinessMetric event : events) {
            serverEvents.add(event.message);
        }

        if (serverEvents.isEmpty()) {
            AbuseMonitoringLogger.dispatcher.verbose("GrpcMetricEventPublisher",
                    "Received empty events list, nothing to publish");
        } else {
            MessageBuilder2 builder = ServerUploadEvents.newBuilder();
            // copyOnWrite precedes every direct write to a builder's instance in this method, here
            // and for the later builders.
            builder.copyOnWrite();
            ServerUploadEvents.addAllServerEvents((ServerUploadEvents) builder.instance, serverEvents);
            ServerUploadEvents serverUploadEvents = (ServerUploadEvents) builder.build();
            AbuseMonitoringLogger.dispatcher.verbose("GrpcMetricEventPublisher",
                    "Publishing [" + serverEvents.size() + "] events");
            // Timing starts before serialization, so the logged duration covers serializing as
            // well as the remote call.
            final long publishStartMs = wallClock.now(TimeUnit.MILLISECONDS);

            {
                builder = BatchEventsRequest.newBuilder();
                MessageBuilder2 anyBuilder = EnumTypeInfo.newBuilder();
                anyBuilder.copyOnWrite();
                EnumTypeInfo.setTypeUrl((EnumTypeInfo) anyBuilder.instance, "type.googleapis.com/com.snapchat.analytics.blizzard.ServerEventBatch");
                ArrayByteString data;


                try {
                    // The payload is written into a buffer of exactly getSerializedSize bytes. Any
                    // space left afterwards means the size and the write disagreed, so it is
                    // rejected.
                    int sz = serverUploadEvents.getSerializedSize(null);
                    ArrayByteString empty = ByteStringLike.EMPTY;
                    ByteBufferHolder byteBufferHolder = new ByteBufferHolder(sz);
                    serverUploadEvents.writeTo(byteBufferHolder.output);
                    if (byteBufferHolder.output.spaceLeft() != 0) {
                        throw new IllegalStateException("Did not write as much data as expected.");
                    }

                    data = new ArrayByteString(byteBufferHolder.buffer);
                } catch (IOException e) {
                    // The IOException is wrapped in an unchecked RuntimeException, so this
                    // function declares no checked exceptions.
                    throw new RuntimeException("Serializing " + ServerUploadEvents.class.getName() + " to a ByteString threw an IOException (should never happen).", e);
                }

                anyBuilder.copyOnWrite();
                EnumTypeInfo.setValue((EnumTypeInfo) anyBuilder.instance, data);
                EnumTypeInfo anyData = (EnumTypeInfo) anyBuilder.build();
                builder.copyOnWrite();
                BatchEventsRequest.setBatchEvents((BatchEventsRequest) builder.instance, anyData);
                BatchEventsRequest batchEventsRequest = (BatchEventsRequest) builder.build();
                // Blocks the calling thread until the server responds or the call fails.
                ProtoMessage response = (ProtoMessage) GrpcCalls.blockingUnaryCall(stub.channel,
                        MetricsGrpcMethods.getSetBusinessEventsMethod(),
                                stub.callOptions,
                        batchEventsRequest);
                long publishDurationMs = wallClock.now(TimeUnit.MILLISECONDS) - publishStartMs;
                AbuseMonitoringLogger.dispatcher.verbose("GrpcMetricEventPublisher",
                        "Published [" + serverEvents.size() + "] events in [" + publishDurationMs + "ms] with response [" + response + "]");
            }
        }

        return UnitResult.INSTANCE;
    }

}
