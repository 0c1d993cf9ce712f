/*
 * Holds one protocol message with a single optional batch field, field number 1. The generic
 * message runtime drives it through dynamicMethod, which creates instances and builders, describes
 * the field layout and hands out one shared parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Request publishing one batch of operational metrics.
 */
public final class PublishRequest extends BaseMessage10 {
    public static final int BATCH_FIELD_NUMBER = 1;
    private static final PublishRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private MetricsBatch batch_;

    static {
        // The shared default instance is built and registered once, when the class is first
        // loaded.
        PublishRequest message = new PublishRequest();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(PublishRequest.class, message);
    }

    public static PublishRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultStateSubject newBuilder() {
        return (DefaultStateSubject) DEFAULT_INSTANCE.createBuilder();
    }

    public final MetricsBatch getBatch() {
        // An unset batch reads as the MetricsBatch default instance, so callers never get null.
        return batch_ == null ? MetricsBatch.getDefaultInstance() : batch_;
    }

    public static void setBatch(PublishRequest message, MetricsBatch value) {
        // getClass throws NullPointerException on a null value before the field is written, so
        // batch_ is never set to null.
        value.getClass();
        message.batch_ = value;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PublishRequest();
            case NEW_BUILDER:
                return new DefaultStateSubject();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"batch_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking: PARSER is volatile, so at most one LazyParser is
                // created, and later calls read it without locking.
                if (parser == null) {
                    synchronized (PublishRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any method value not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
