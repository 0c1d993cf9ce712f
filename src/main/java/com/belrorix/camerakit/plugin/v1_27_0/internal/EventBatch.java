/*
 * Protobuf-lite style message with a repeated events list as field 1 and a single extension event
 * base as field 2. The static initializer builds one shared default instance and registers it.
 * Builders are made from that default. dynamicMethod answers the runtime's requests for new
 * instances, builders, the field schema, the default and a lazily created parser. addAllEvents
 * appends values straight into a message's list, first swapping a list that is not mutable for a
 * mutable copy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayList;

public final class EventBatch extends BaseMessage10 {
    public static final int EVENTS_FIELD_NUMBER = 1;
    public static final int EXTENSION_EVENT_BASE_FIELD_NUMBER = 2;
    private static final EventBatch DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ExtensionEventBase extensionEventBase_;
    /**
     * Starts as the shared empty list, which is not mutable, so addAllEvents must copy it before
     * the first append.
     */
    private IndexedList events_ = BaseMessage10.emptyProtobufList();

    static {
        EventBatch eventBatch = new EventBatch();
        DEFAULT_INSTANCE = eventBatch;
        BaseMessage10.registerDefaultInstance(EventBatch.class, eventBatch);
    }

    public static void addAllEvents(EventBatch eventBatch, ArrayList values) {
        IndexedList events = eventBatch.events_;
        if (!((ProtoListBase) events).isMutable) {
            int size = events.size();
            // Capacity for the mutable copy is 10 when the list is empty and double the size
            // otherwise; for example, 3 events give room for 6.
            if (size == 0) {
                size = 10;
            } else {
                size *= 2;
            }
            eventBatch.events_ = events.mutableCopyWithCapacity(size);
        }
        LiteMessage.addAll(values, eventBatch.events_);
    }

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventBatch getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventBatchBuilder newBuilder() {
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new EventBatch();
            case NEW_BUILDER:
                return new EventBatchBuilder();
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"events_", EnumTypeInfo.class, "extensionEventBase_"};
                EventBatch eventBatch = DEFAULT_INSTANCE;
                return new RawMessageInfo(eventBatch, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read inside the lock keeps two threads from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            // Always reports the message as initialized (1), and storing a memoized value does
            // nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
