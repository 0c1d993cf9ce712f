/*
 * Message type with no fields of its own: one default instance is built and registered in the
 * static block, and dynamicMethod answers the runtime's requests for new instances, builders,
 * message info, the default instance and a lazily built parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Internal fields of a remote configuration rule.
 */
public final class Schedulers extends BaseMessage10 {
    private static final Schedulers DEFAULT_INSTANCE;
    /**
     * volatile for the double-checked creation in the GET_PARSER case.
     */
    private static volatile MessageParser PARSER;

    static {
        Schedulers message = new Schedulers();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(Schedulers.class, message);
    }

    public static Schedulers getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SchedulersBuilder newBuilder() {
        return (SchedulersBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Schedulers();
            case NEW_BUILDER:
                return new SchedulersBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once the parser exists,
                // and the second read under the lock stops two threads from each creating a
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Schedulers.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports initialized without checking anything, and the matching SET request is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
