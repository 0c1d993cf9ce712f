/*
 * Protocol-buffer-style message with one repeated field, value_, held as an IndexedList. A default
 * instance is built and registered at class load. dynamicMethod answers the base class's requests
 * for new instances, builders, message info and a parser, and it creates the parser lazily, only
 * once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueMessage extends BaseMessage10 {

    public static final int VALUE_FIELD_NUMBER = 1;
    private static final ValueMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Starts as the list from BaseMessage10.emptyList() rather than null.
     */
    private IndexedList value_ = BaseMessage10.emptyList();

    static {
        ValueMessage instance = new ValueMessage();
        DEFAULT_INSTANCE = instance;
        BaseMessage10.registerDefaultInstance(ValueMessage.class, instance);
    }

    public static ValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod o) {
        switch (o) {
            case NEW_MUTABLE_INSTANCE: {
                return new ValueMessage();
            }
            case NEW_BUILDER: {
                return new DefaultScheduler5();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objArr = {"value_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER makes concurrent first calls share
                // one parser built from the default instance.
                if (parser == null) {
                    synchronized (ValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized; the set request returns null and
                // stores nothing.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }
}
