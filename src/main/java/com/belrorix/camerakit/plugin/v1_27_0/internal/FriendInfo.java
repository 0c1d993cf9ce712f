/*
 * Message type with no declared fields. A single default instance is created and registered with
 * BaseMessage10 when the class loads, and dynamicMethod answers the runtime's requests for new
 * instances, builders, message info, the default instance and a parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Friend details of a user profile.
 */
public final class FriendInfo extends BaseMessage10 {
    private static final FriendInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        FriendInfo message = new FriendInfo();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(FriendInfo.class, message);
    }

    /**
     * Returns the one shared instance made in the static block.
     */
    public static FriendInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static FriendInfoBuilder newBuilder() {
        return (FriendInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FriendInfo();
            case NEW_BUILDER:
                return new FriendInfoBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation: PARSER is volatile, so a thread that reads it
                // non-null sees a fully built parser, and the class lock ensures only one is made.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (FriendInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so this message counts as initialized without any check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // There is no state to memoize, so the call is accepted and ignored.
                return null;
            default:
                // Any other method request fails.
                throw new UnsupportedOperationException();
        }
    }
}
