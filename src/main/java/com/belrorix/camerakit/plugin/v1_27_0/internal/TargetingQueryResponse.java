/*
 * A response message carrying a repeated list of RemoteConfigRule results. A single default
 * instance is registered when the class loads. The getter exposes the list, and dynamicMethod
 * answers the base class's requests for new instances, builders, field info, the default instance
 * and a parser created lazily under the class lock.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Response with targeting data.
 */
public final class TargetingQueryResponse extends BaseMessage10 {
    private static final TargetingQueryResponse DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the shared empty list, so a fresh response has no results rather than null.
     */
    private IndexedList configResults_ = BaseMessage10.emptyProtobufList();

    static {
        TargetingQueryResponse message = new TargetingQueryResponse();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(TargetingQueryResponse.class, message);
    }

    public static TargetingQueryResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TargetingQueryResponseBuilder newBuilder() {
        return (TargetingQueryResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /** The RemoteConfigRule results. */
    public final IndexedList getConfigResultsList() {
        // Returns the held list itself, not a copy.
        return configResults_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TargetingQueryResponse();
            case NEW_BUILDER:
                return new TargetingQueryResponseBuilder();
            case BUILD_MESSAGE_INFO:
                // The class after the field name tells the message info which element type the
                // repeated field holds.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"configResults_", RemoteConfigRule.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // This uses the same double-checked creation as the request message: the volatile
                // read avoids taking the lock once PARSER is set.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TargetingQueryResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
