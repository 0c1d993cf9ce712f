/*
 * Message with two int fields, sort type as field 1 and order as field 2, both 0 by default; the
 * class declares no accessors for them. dynamicMethod serves the message runtime with new
 * instances, a SortOptionsBuilder, the field layout, the shared default instance, and a parser
 * created once on demand.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SortOptions extends BaseMessage10 {
    private static final SortOptions DEFAULT_INSTANCE;
    public static final int ORDER_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int SORT_TYPE_FIELD_NUMBER = 1;
    private int order_;
    private int sortType_;

    static {
        // Built and registered when the class loads, before any caller can ask for the default
        // instance.
        SortOptions defaultInstance = new SortOptions();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage10.registerDefaultInstance(SortOptions.class, defaultInstance);
    }

    public static SortOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new SortOptions();
            case NEW_BUILDER:
                return new SortOptionsBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names in field-number order: sortType_, then order_.
                Object[] objArr = {"sortType_", "order_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The locked re-check on the volatile field means at most one LazyParser is
                // published, even when threads race.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (SortOptions.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
