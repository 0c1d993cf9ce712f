/*
 * Message in protocol-buffer lite style holding one repeated field of MetricRecord values, field
 * number 1. The static initializer builds and registers a shared default instance. dynamicMethod
 * answers the runtime's requests for new instances, builders, message info, the default instance
 * and a lazily created parser. addAllMetrics appends records, first replacing an immutable list
 * with a mutable copy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class MetricsBatch extends ProtoMessageBase {
    public static final int METRICS_FIELD_NUMBER = 1;
    private static final MetricsBatch DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared empty list and is replaced only when records are added.
     */
    private IndexedList metrics_;

    public MetricsBatch() {
        this.metrics_ = emptyProtobufList();
    }

    static {
        MetricsBatch instance = new MetricsBatch();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(MetricsBatch.class, instance);
    }

    public static void addAllMetrics(MetricsBatch batch, ArrayList arrayList) {
        IndexedList metricsList = batch.metrics_;
        // Replace an immutable list with a larger mutable copy before appending.
        if (!((ProtoListBase) metricsList).isMutable) {
            int size = metricsList.size();
            // The copy's capacity is double the current size, or 10 when the list is empty.
            // Example: 6 records give a mutable list with room for 12.
            batch.metrics_ = metricsList.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        }
        LiteMessage.addAll(arrayList, batch.metrics_);
    }

    public static MetricsBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultTaskQueue newBuilder() {
        return (DefaultTaskQueue) DEFAULT_INSTANCE.createBuilder();
    }

    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricsBatch();
            case NEW_BUILDER:
                return new DefaultTaskQueue();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"metrics_", MetricRecord.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field ensures that concurrent first calls
                // create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MetricsBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and setting the memo does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
