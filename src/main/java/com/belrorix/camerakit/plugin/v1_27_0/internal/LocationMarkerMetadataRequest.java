/*
 * Registers its default instance at class load, parses raw bytes through the base class, and
 * answers the message runtime through dynamicMethod with instances, builders, schema info and a
 * lazily built parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Request of the lenses' location marker metadata service, as a lens sends it.
 * Its fields are read by the lens and the service only: parsing keeps them as unknown fields,
 * so the bytes go through unchanged.
 */
public final class LocationMarkerMetadataRequest extends BaseMessage10 {
    private static final LocationMarkerMetadataRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        LocationMarkerMetadataRequest message = new LocationMarkerMetadataRequest();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(LocationMarkerMetadataRequest.class, message);
    }

    public static LocationMarkerMetadataRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LocationMarkerMetadataRequest parseFrom(byte[] data) {
        // Parses through the base class with the default instance as template, then casts the
        // result back to this type.
        return (LocationMarkerMetadataRequest) BaseMessage10.parseFrom(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationMarkerMetadataRequest();
            case NEW_BUILDER:
                return new MessageBuilder2(DEFAULT_INSTANCE) {
                };
            case BUILD_MESSAGE_INFO:
                // The empty info string and empty object array give this message no declared
                // fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is checked once outside the class lock and again inside it,
                // so concurrent first calls still store a single parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LocationMarkerMetadataRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always counts as initialized, and the SET case keeps nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
