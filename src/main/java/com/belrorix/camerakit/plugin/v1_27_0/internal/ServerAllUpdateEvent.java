/*
 * The single default instance is created in the static initializer and registered with
 * BaseMessage10 before any other use. dynamicMethod answers the base class's requests by kind: it
 * creates fresh instances or builders, hands out the default instance, builds the parser once, and
 * reports initialization state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Event of a server upload batch.
 */
public final class ServerAllUpdateEvent extends BaseMessage10 {
    private static final ServerAllUpdateEvent DEFAULT_INSTANCE;
    /**
     * Built on first GET_PARSER request; volatile so a parser published by one thread is fully
     * visible to others.
     */
    private static volatile MessageParser PARSER;

    static {
        ServerAllUpdateEvent message = new ServerAllUpdateEvent();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(ServerAllUpdateEvent.class, message);
    }

    public static ServerAllUpdateEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ServerAllUpdateEventBuilder newBuilder() {
        return (ServerAllUpdateEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ServerAllUpdateEvent();
            case NEW_BUILDER:
                return new ServerAllUpdateEventBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked locking: the field is read again under the class lock, so
                    // racing threads store one LazyParser and all return it.
                    synchronized (ServerAllUpdateEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized (1), and the matching set request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method kind is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
