/*
 * Defines a message type with no fields, built on BaseMessage10. A static block creates and
 * registers the single default instance. dynamicMethod answers the base class's requests for new
 * instances, builders, schema info and a lazily created parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Stored object.
 */
public final class StoredObject extends BaseMessage10 {
    private static final StoredObject DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        StoredObject message = new StoredObject();
        DEFAULT_INSTANCE = message;
        // Registering here makes the default instance known to the base class as soon as this
        // class loads.
        BaseMessage10.registerDefaultInstance(StoredObject.class, message);
    }

    public static StoredObject getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultScheduler7 newBuilder() {
        return (DefaultScheduler7) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new StoredObject();
            case NEW_BUILDER:
                return new DefaultScheduler7();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the second read under the lock keeps two threads from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StoredObject.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // With no fields, the message always counts as initialized, so 1 is reported and
                // the set request has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
