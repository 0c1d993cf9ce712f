/*
 * A protobuf-lite style metric event holding a user agent, a sequence id, an event payload and a
 * batch list. One registered default instance is the prototype for builders, parsing and the field
 * table. The static setters write fields of a message that is being built. dynamicMethod answers
 * the runtime's requests for new instances, builders, the field table and the shared parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Metric event with its user agent, sequence number and payload.
 */
public final class MetricEventMessage extends BaseMessage10 {
    public static final int USER_AGENT_FIELD_NUMBER = 1;
    public static final int SEQUENCE_ID_FIELD_NUMBER = 2;
    public static final int EVENT_PAYLOAD_FIELD_NUMBER = 3;
    public static final int BATCH_FIELD_NUMBER = 4;
    private static final MetricEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String userAgent_ = "";
    private long sequenceId_;
    private EventPayload eventPayload_;
    private IndexedList batch_ = BaseMessage10.emptyProtobufList();

    static {
        MetricEventMessage message = new MetricEventMessage();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(MetricEventMessage.class, message);
    }

    public static MetricEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetricEventMessageBuilder newBuilder() {
        return (MetricEventMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * value.getClass() throws NullPointerException on null, so a null user agent is refused before
     * the field changes.
     */
    public static void setUserAgent(MetricEventMessage message, String value) {
        value.getClass();
        message.userAgent_ = value;
    }

    public static void setSequenceId(MetricEventMessage message, long value) {
        message.sequenceId_ = value;
    }

    /**
     * Same null check as the user agent: a null payload is refused and the old one is kept.
     */
    public static void setEventPayload(MetricEventMessage message, EventPayload value) {
        value.getClass();
        message.eventPayload_ = value;
    }

    /**
     * Swaps in the shared empty list instead of clearing the current list in place.
     */
    public static void clearBatch(MetricEventMessage message) {
        message.batch_ = BaseMessage10.emptyProtobufList();
    }


    public static MetricEventMessage parseFrom(byte[] data) {
        return (MetricEventMessage) BaseMessage10.parseMessage(DEFAULT_INSTANCE, data);
    }

    /**
     * An unset payload reads as EventPayload's default instance, so this getter never returns
     * null.
     */
    public final EventPayload getEventPayload() {
        return this.eventPayload_ != null ? this.eventPayload_ : EventPayload.getDefaultInstance();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricEventMessage();
            case NEW_BUILDER:
                return new MetricEventMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, and the list ends with
                // EventPayload.class.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"userAgent_", "sequenceId_", "eventPayload_", "batch_", EventPayload.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once without the lock and
                // read again under it, so two threads racing here build only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MetricEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports initialized (1) for every instance, whatever fields are set.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
