/*
 * Message with two string fields, label as field 1 and value as field 2, both empty by default.
 * The static block creates and registers the shared default instance. dynamicMethod answers the
 * base class's requests for new instances, builders, field layout and the parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Labelled string value.
 */
public final class Payload extends BaseMessage10 {
    public static final int LABEL_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static final Payload DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String label_ = "";
    private String value_ = "";

    static {
        Payload message = new Payload();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(Payload.class, message);
    }

    public static Payload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getLabel() {
        return label_;
    }

    public static void setLabel(Payload message, String value) {
        // getClass throws NullPointerException on null, so a field never holds null.
        value.getClass();
        message.label_ = value;
    }

    public final String getValue() {
        return value_;
    }

    public static void setValue(Payload message, String value) {
        value.getClass();
        message.value_ = value;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Payload();
            case NEW_BUILDER:
                return new PayloadBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"label_", "value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER builds one parser on first
                // request.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Payload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as always initialized; the setter below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
