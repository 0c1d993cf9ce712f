/*
 * A message type with a Config field generatedAt_ (field 1) and a repeated records_ list (field
 * 2), plus one registered default instance. dynamicMethod serves instance, builder, field info,
 * default and parser requests. The static helpers set generatedAt_ and append records, copying the
 * list on the first write.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class RecordBatch extends BaseMessage10 {
    public static final int GENERATED_AT_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;
    public static final int RECORDS_FIELD_NUMBER = 2;
    private static final RecordBatch DEFAULT_INSTANCE;
    private Config generatedAt_;
    private IndexedList records_;

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordBatch();
            case NEW_BUILDER:
                return new EmptyBatchObservable();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"generatedAt_", "records_", TelemetryEvent.class};
                RecordBatch recordBatch = DEFAULT_INSTANCE;
                return new RawMessageInfo(recordBatch, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser marker = PARSER;
                if (marker == null) {
                    synchronized (RecordBatch.class) {
                        // The field is read again under the class lock, so concurrent first
                        // callers store a single LazyParser.
                        marker = PARSER;
                        if (marker == null) {
                            LazyParser protoParser = new LazyParser(DEFAULT_INSTANCE);
                            marker = protoParser;
                            PARSER = protoParser;
                        }
                    }
                }
                return marker;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization state is fixed: getting it reports 1, and setting it is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        RecordBatch defaultInstance = new RecordBatch();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens only after DEFAULT_INSTANCE is assigned, so the registry never
        // receives null.
        BaseMessage10.registerDefaultInstance(RecordBatch.class, defaultInstance);
    }

    public RecordBatch() {
        // Every new batch starts with the shared empty list, which addAllRecords replaces before
        // its first write.
        IndexedList emptyRecords = BaseMessage10.emptyProtobufList();
        this.records_ = emptyRecords;
    }

    public static void setGeneratedAt(RecordBatch recordBatch, Config config) {
        // Only the batch is null-checked here; config is stored as given.
        recordBatch.getClass();
        recordBatch.generatedAt_ = config;
    }

    public static void addAllRecords(RecordBatch recordBatch, ArrayList arrayList) {
        int capacity;
        IndexedList records = recordBatch.records_;
        // Copy-on-write: a list not flagged mutable is replaced by a mutable copy. Its capacity is
        // 10 when the list is empty, otherwise twice the size, e.g. 6 for 3 records.
        if (!((ProtoListBase) records).isMutable) {
            int size2 = records.size();
            if (size2 == 0) {
                capacity = 10;
            } else {
                capacity = size2 * 2;
            }
            recordBatch.records_ = records.mutableCopyWithCapacity(capacity);
        }
        LiteMessage.addAll(arrayList, recordBatch.records_);
    }

    public static RecordBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyBatchObservable newBuilder() {
        // The cast expects EmptyBatchObservable, the same type that NEW_BUILDER returns.
        return (EmptyBatchObservable) DEFAULT_INSTANCE.createBuilder();
    }
}
