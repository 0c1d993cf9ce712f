/*
 * Registers its default instance when the class loads and answers the message runtime through
 * dynamicMethod, which serves new instances, builders, schema info, the default instance and a
 * lazily built parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Response of the lenses' location marker metadata service.
 * Its fields are read by the lens and the service only: parsing keeps them as unknown fields,
 * so the bytes go through unchanged.
 */
public final class LocationMarkerMetadata extends BaseMessage10 {
    private static final LocationMarkerMetadata DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        LocationMarkerMetadata message = new LocationMarkerMetadata();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(LocationMarkerMetadata.class, message);
    }

    public static LocationMarkerMetadata getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationMarkerMetadata();
            case NEW_BUILDER:
                return new MessageBuilder2(DEFAULT_INSTANCE) {
                };
            case BUILD_MESSAGE_INFO:
                // The empty info string and empty object array describe a message with no declared
                // fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: the volatile field is read once without the lock and
                // again inside it, so only one parser is built and stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LocationMarkerMetadata.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message is reported as initialized every time, and the SET case stores
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
