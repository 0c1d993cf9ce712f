/*
 * Protocol-buffer-lite style message with two fields, a byte map store and a serialized byte
 * string, whose runtime behavior is routed through dynamicMethod. A single default instance is
 * created and registered in the static initializer. The parser is created on the first request and
 * shared after that.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StoreMessage extends BaseMessage10 {

    @Override
    public final Object dynamicMethod(
            MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StoreMessage();
            case NEW_BUILDER:
                // New builders are DefaultScheduler instances.
                return new DefaultScheduler();
            case BUILD_MESSAGE_INFO:
                    // Field name strings are listed in declaration order, store_ then
                    // serializedStore_, with a default string object placed between them.
                    Object[] objects = {
                            "store_",
                            StringDefaults.defaultString,
                            "serializedStore_"
                    };
                    StoreMessage instance = DEFAULT_INSTANCE;
                    String msg =
                            "";
                    return new RawMessageInfo(instance, msg, objects);

            case GET_DEFAULT_INSTANCE:

                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: PARSER is volatile, so a parser published inside the
                // synchronized block is seen fully built, and at most one is ever created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StoreMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, meaning initialized, whatever the field contents.
                return (byte) 1;

            case SET_MEMOIZED_IS_INITIALIZED:
                // Setting the memoized flag does nothing here.
                return null;
            default:
                break;
        }
        // Any method not handled above throws.
        throw new UnsupportedOperationException();
    }

    public static final int STORE_FIELD_NUMBER = 1;
    public static final int SERIALIZED_STORE_FIELD_NUMBER = 2;

    private ImmutableByteMap store_;

    private ByteStringLike serializedStore_;

    /**
     * Both fields start at empty values rather than null.
     */
    public StoreMessage() {
        this.store_ = ImmutableByteMap.emptyInstance();
        this.serializedStore_ = ByteStringLike.EMPTY;
    }

    private static final StoreMessage DEFAULT_INSTANCE;
    public static StoreMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private volatile static MessageParser PARSER;


    static {
        // DEFAULT_INSTANCE is assigned before it is registered, so registration never sees null.
        // getDefaultInstance and defaultInstance both return this same object.
        DEFAULT_INSTANCE = new StoreMessage();
        registerDefaultInstance(
                StoreMessage.class, DEFAULT_INSTANCE);
    }

    public static StoreMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
