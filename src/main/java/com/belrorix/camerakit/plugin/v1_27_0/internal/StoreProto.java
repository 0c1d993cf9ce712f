/*
 * Message type with a single field, store_, field number 1, holding byte data that starts as
 * ByteStringLike.EMPTY. A shared default instance is built and registered with BaseMessage10 when
 * the class loads. dynamicMethod answers the base class's requests for new instances, builders,
 * message info, the default instance and a parser. The parser is created lazily, once, and then
 * shared.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StoreProto extends BaseMessage10 {
    public static final int STORE_FIELD_NUMBER = 1;
    private static final StoreProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private ByteStringLike store_ = ByteStringLike.EMPTY;

    static {
        StoreProto storeProto = new StoreProto();
        DEFAULT_INSTANCE = storeProto;
        // Registration happens in the static block, so the default instance exists before
        // newBuilder or any parser request can use it.
        BaseMessage10.registerDefaultInstance(StoreProto.class, storeProto);
    }

    public static StoreProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StoreProtoBuilder newBuilder() {
        return (StoreProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setStore(StoreProto message, ArrayByteString value) {
        // Writes the given value into store_ directly, with no null check.
        message.store_ = value;
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new StoreProto();
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialised, so SET_MEMOIZED_IS_INITIALIZED has
                // nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // The object array names store_, the one field this info describes.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"store_"});
            case NEW_BUILDER:
                return new StoreProtoBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so at most one LazyParser is created and all callers share it.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StoreProto.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any request not listed above throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }
}
