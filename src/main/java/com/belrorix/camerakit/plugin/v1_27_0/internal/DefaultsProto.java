/*
 * A message type with no fields, in the protobuf-lite style. One default instance is built and
 * registered with BaseMessage10 when the class loads. newBuilder starts from that instance.
 * dynamicMethod answers each runtime request: a new instance, a builder, message info, the default
 * instance, or a parser that is created on first use.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Default values.
 */
public final class DefaultsProto extends BaseMessage10 {
    /**
     * Assigned in the static block before any other member can run, so getDefaultInstance and
     * newBuilder never see null.
     */
    private static final DefaultsProto DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked lock in GET_PARSER hands other threads a fully built parser.
     */
    private static volatile MessageParser PARSER;

    static {
        DefaultsProto message = new DefaultsProto();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(DefaultsProto.class, message);
    }

    public static DefaultsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultBuilder2 newBuilder() {
        return (DefaultBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new DefaultsProto();
            case NEW_BUILDER:
                return new DefaultBuilder2();
            case BUILD_MESSAGE_INFO:
                // The object array is empty because this message describes no fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The field is read once into a local, and the lock is taken only while it is
                // still null. The second check inside the lock stops two racing threads from each
                // installing a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (DefaultsProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The memoized answer is a constant 1, and SET_MEMOIZED_IS_INITIALIZED stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MessageMethod constant is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
