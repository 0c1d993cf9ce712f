/*
 * Message with one repeated field, apiSpecIds_, numbered 1. The base class obtains everything
 * specific to this class by calling dynamicMethod: new instances, a builder, layout info, the
 * default instance and the parser. A default instance is created and registered with the base when
 * the class loads, and parseFrom parses against it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ApiSpecIdsMessage extends BaseMessage10 {
    public static final int API_SPEC_IDS_FIELD_NUMBER = 1;
    private static final ApiSpecIdsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the base class's empty list, so a new instance has no ids.
     */
    private IndexedList apiSpecIds_ = BaseMessage10.emptyProtobufList();

    static {
        ApiSpecIdsMessage instance = new ApiSpecIdsMessage();
        DEFAULT_INSTANCE = instance;
        BaseMessage10.registerDefaultInstance(ApiSpecIdsMessage.class, instance);
    }

    public static ApiSpecIdsMessage parseFrom(byte[] bytes) {
        return (ApiSpecIdsMessage) BaseMessage10.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ApiSpecIdsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new ApiSpecIdsMessage();
            case NEW_BUILDER:
                return new ApiSpecIdsBuilder();
            case BUILD_MESSAGE_INFO:
                // Passes the single backing field name, which the base class uses to describe this
                // message's layout.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"apiSpecIds_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so threads that race here create only one LazyParser between
                // them.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ApiSpecIdsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 (initialized) on every call; the matching set request is accepted and
                // does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public IndexedList getApiSpecIdsList() {
        return this.apiSpecIds_;
    }
}
