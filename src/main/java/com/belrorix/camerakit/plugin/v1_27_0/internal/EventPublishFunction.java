/*
 * Three-argument function that takes, in this order, an Iterable of TimestampedEvent, a
 * DefaultStub and a Clock. It turns each event into a type-url and value message, then sends the
 * collected messages through the stub's channel with the stub's call options. The clock times the
 * round trip for the log line.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function3;

/**
 * Wraps each TimestampedEvent payload in a message typed as a ServerEvent and sends them all as one
 * batch in a blocking unary call. It always returns an empty list.
 */
public final class EventPublishFunction extends Lambda implements Function3<Object, Object, Object, Object> {
    public static final EventPublishFunction INSTANCE = new EventPublishFunction();

    public EventPublishFunction() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Iterable iterable = (Iterable) obj;
        DefaultStub serviceStub = (DefaultStub) obj2;
        Clock wallClock = (Clock) obj3;
        // The list is presized to the collection's size when the input is a Collection; any other
        // Iterable starts with capacity 10.
        ArrayList arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            MessageBuilder2 messageBuilder = EnumTypeInfo.newBuilder();
            // copyOnWrite comes before every direct change to messageBuilder.instance, here and
            // again before setValue.
            messageBuilder.copyOnWrite();
            EnumTypeInfo.setTypeUrl((EnumTypeInfo) messageBuilder.instance, "type.googleapis.com/com.snapchat.analytics.blizzard.ServerEvent");
            byte[] bArr = ((TimestampedEvent) it.next()).data;
            // The whole byte array is passed, offset 0 and length bArr.length.
            ArrayByteString value = ByteStringLike.copyFrom(bArr, 0, bArr.length);
            messageBuilder.copyOnWrite();
            EnumTypeInfo.setValue((EnumTypeInfo) messageBuilder.instance, value);
            arrayList.add((EnumTypeInfo) messageBuilder.build());
        }
        // An empty input makes no remote call and only logs a verbose message.
        if (arrayList.isEmpty()) {
            AbuseMonitoringLogger.dispatcher.verbose("GrpcMetricEventPublisher", "Received empty events list, nothing to publish");
        } else {
            LogDispatcher logger = AbuseMonitoringLogger.dispatcher;
            logger.verbose("GrpcMetricEventPublisher", "Publishing [" + arrayList.size() + "] events");
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            // Both clock readings are in milliseconds, so elapsedMs is a plain difference; for
            // example, readings of 1000 and 1250 log 250ms.
            long startMs = wallClock.now(timeUnit);
            MessageBuilder2 batchBuilder = EventBatch.newBuilder();
            batchBuilder.copyOnWrite();
            EventBatch.addAllEvents((EventBatch) batchBuilder.instance, arrayList);
            EventBatch eventBatch = (EventBatch) batchBuilder.build();
            ApplicationInfoHolder channel = serviceStub.channel;
            // Lazily creates the shared method descriptor with double-checked locking.
            MethodDescriptor method = MetricsGrpcMethods.setExtensionBusinessEventsMethod;
            if (method == null) {
                synchronized (MetricsGrpcMethods.class) {
                    // The field is read again under the lock so that a thread that lost the race
                    // uses the descriptor already stored instead of building a second one.
                    method = MetricsGrpcMethods.setExtensionBusinessEventsMethod;
                    if (method == null) {
                        ConfigBuilder methodBuilder = MethodDescriptor.newBuilder();
                        // colorSpace gets the call type, label the full name of
                        // SetExtensionBusinessEvents, startPosition the request marshaller built
                        // from the default EventBatch, and endPosition the response marshaller
                        // built from the default ProtoMessage2.
                        methodBuilder.colorSpace = MethodType.UNARY;
                        methodBuilder.label = MethodDescriptor.generateFullMethodName("com.belrorix.camerakit.v3.Metrics", "SetExtensionBusinessEvents");
                        methodBuilder.strictMode = true;
                        EventBatch defaultRequest = EventBatch.getDefaultInstance();
                        SharedEmptyRegistry registry = ProtoMarshallers.extensionRegistry;
                        methodBuilder.startPosition = new ProtoMarshaller(defaultRequest);
                        ProtoMessage2 defaultResponse = ProtoMessage2.getDefaultInstance();
                        methodBuilder.endPosition = new ProtoMarshaller(defaultResponse);
                        method = methodBuilder.build();
                        MetricsGrpcMethods.setExtensionBusinessEventsMethod = method;
                    }
                }
            }
            // The calling thread waits here for the response, which is then logged through its
            // toString.
            ProtoMessage2 response = (ProtoMessage2) GrpcCalls.blockingUnaryCall(channel, method, serviceStub.callOptions, eventBatch);
            long elapsedMs = wallClock.now(timeUnit) - startMs;
            logger.verbose("GrpcMetricEventPublisher", "Published [" + arrayList.size() + "] events in [" + elapsedMs + "ms] with response [" + response + "]");
        }
        return EmptyList.INSTANCE;
    }
}
