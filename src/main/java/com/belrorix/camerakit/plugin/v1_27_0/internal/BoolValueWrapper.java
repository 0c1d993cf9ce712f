/*
 * Protocol-buffer-style message with one boolean field, number 1. A static block creates the
 * default instance and registers it under this class. dynamicMethod then answers the runtime's
 * requests for new instances, builders, message info, the default instance and the parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Boolean value that can be absent.
 */
public final class BoolValueWrapper extends BaseMessage10 {
    public static final int VALUE_FIELD_NUMBER = 1;
    private static final BoolValueWrapper DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private boolean value_;

    static {
        BoolValueWrapper message = new BoolValueWrapper();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(BoolValueWrapper.class, message);
    }

    public static BoolValueWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BoolValueWrapperBuilder newBuilder() {
        return (BoolValueWrapperBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BoolValueWrapper();
            case NEW_BUILDER:
                return new BoolValueWrapperBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (BoolValueWrapper.class) {
                        parser = PARSER;
                        // Checked again under the class lock, so two threads that both pass the
                        // first check still create only one parser.
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set request does
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
