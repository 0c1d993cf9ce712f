/*
 * Message type with two string fields, key_ and value_, numbered 1 and 2 and both starting empty.
 * BaseMessage10 obtains everything it needs through dynamicMethod: new instances, builders, schema
 * info, the shared default instance and a parser. The static block registers the default instance
 * with BaseMessage10 when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KeyValueMessage extends BaseMessage10 {

    private static final KeyValueMessage DEFAULT_INSTANCE = new KeyValueMessage();
    public static final int KEY_FIELD_NUMBER = 1;
    public static final int VALUE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private String key_ = "";
    private String value_ = "";

    public static KeyValueMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new KeyValueMessage();
            }
            case NEW_BUILDER: {
                return new DefaultSerializerProvider();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                        "key_",
                        "value_"
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking on the volatile PARSER creates at most one LazyParser,
                // even if several threads ask at once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyValueMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Initialization is always reported as done (1), and a request to store it returns
                // null with no effect.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Any MessageMethod value not handled above ends here with UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    static {
        // This runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order.
        BaseMessage10.registerDefaultInstance(
                KeyValueMessage.class, DEFAULT_INSTANCE);
    }
}
