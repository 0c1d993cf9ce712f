/*
 * Message type whose dynamicMethod answers each runtime request by its kind. It returns a new
 * mutable instance, a new builder, its message info, the shared default instance, one lazily made
 * parser, or a fixed initialized flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Map value of an attribute.
 */
public final class MessageFieldType extends BaseMessage10 {
    private static final MessageFieldType DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        // The default instance is made and registered with BaseMessage10 under this class as soon
        // as the class loads.
        MessageFieldType message = new MessageFieldType();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(MessageFieldType.class, message);
    }

    public static MessageFieldType getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageFieldTypeBuilder newBuilder() {
        return (MessageFieldTypeBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MessageFieldType();
            case NEW_BUILDER:
                return new MessageFieldTypeBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile and is read again under the class lock, so racing threads
                // create at most one LazyParser and all of them return it.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MessageFieldType.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and the set request stores nothing, so no initialization state
                // is kept.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
