/*
 * Message type with a single default instance, created and registered with ProtoMessageBase when
 * the class loads. dynamicMethod answers each MessageMethod request, creating new instances or
 * builders and lazily creating a shared parser. It always reports itself as initialized.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProtoMessage2 extends ProtoMessageBase {

    /**
     * Assigned once in the static block and shared by both getters.
     */
    private static final ProtoMessage2 DEFAULT_INSTANCE;

    public static ProtoMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that the double-checked creation below publishes a fully built parser to other
     * threads.
     */
    private static volatile MessageParser PARSER;

    /**
     * Returns the same instance as getDefaultInstance.
     */
    public static ProtoMessage2 getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ProtoMessage2();
            case NEW_BUILDER:
                return new ProtoMessage2Builder();
            case BUILD_MESSAGE_INFO:
                String info =
                        "\0\0";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // A single volatile read goes into a local, and the lock is taken only while the
                // parser is still null.
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Double-checked so that only one parser is created
                    synchronized (ProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new LazyParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports initialized (1) without checking any fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // The value to store is ignored because initialization is always reported as true.
                return null;
        }
        // Any method not handled above is rejected.
        throw new UnsupportedOperationException();
    }

    static {
        ProtoMessage2 defaultInstance = new ProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration happens at class load, after DEFAULT_INSTANCE is assigned.
        ProtoMessageBase.registerDefaultInstance(
                ProtoMessage2.class, defaultInstance);
    }
}
