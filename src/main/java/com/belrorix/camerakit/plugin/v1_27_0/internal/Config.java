/*
 * A protocol-buffer style message with a seconds field and a nanos field. A single default
 * instance is registered when the class loads, and dynamicMethod answers the runtime's requests
 * for new instances, builders, field layout and a lazily created parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Point in time as seconds and nanoseconds since the Unix epoch.
 */
public final class Config extends BaseMessage10 {
    /**
     * Field numbers of the wire format; they must not change once data has been written.
     */
    public static final int SECONDS_FIELD_NUMBER = 1;
    public static final int NANOS_FIELD_NUMBER = 2;
    private static final Config DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private long seconds_;
    private int nanos_;

    static {
        Config message = new Config();
        DEFAULT_INSTANCE = message;
        // Registered so the runtime can find the default instance by class.
        BaseMessage10.registerDefaultInstance(Config.class, message);
    }

    public static Config getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultConfig newBuilder() {
        return (DefaultConfig) DEFAULT_INSTANCE.createBuilder();
    }

    public final long getSeconds() {
        return seconds_;
    }

    public static void setSeconds(Config message, long value) {
        message.seconds_ = value;
    }

    public final int getNanos() {
        return nanos_;
    }

    public static void setNanos(Config message, int value) {
        message.nanos_ = value;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Config();
            case NEW_BUILDER:
                return new DefaultConfig();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order for the message info.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"seconds_", "nanos_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser at most once.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (Config.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // A byte of 1 reports the message as always initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
