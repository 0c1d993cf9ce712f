/*
 * A protobuf-lite message with one enum field, connectivity, stored as its number. The registered
 * default instance backs builders and parsing. setConnectivity writes the number into a message
 * being built, and getConnectivity turns the number back into a NetworkType2 constant.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Kind of network the device is connected to.
 */
public final class NetworkInfoMessage extends BaseMessage10 {
    public static final int CONNECTIVITY_FIELD_NUMBER = 1;
    private static final NetworkInfoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Stored as the raw number, so a value that no constant has is still kept.
     */
    private int connectivity_;

    static {
        NetworkInfoMessage message = new NetworkInfoMessage();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(NetworkInfoMessage.class, message);
    }

    public static NetworkInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NetworkInfoMessageBuilder newBuilder() {
        return (NetworkInfoMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final NetworkType2 getConnectivity() {
        // Scans the constants and skips UNRECOGNIZED, so a stored number that matches no other
        // constant reads back as UNRECOGNIZED instead of null.
        for (NetworkType2 value : NetworkType2.values()) {
            if (value != NetworkType2.UNRECOGNIZED && value.getNumber() == connectivity_) {
                return value;
            }
        }
        return NetworkType2.UNRECOGNIZED;
    }

    public static void setConnectivity(NetworkInfoMessage message, NetworkType2 value) {
        message.connectivity_ = value.getNumber();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkInfoMessage();
            case NEW_BUILDER:
                return new NetworkInfoMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"connectivity_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Lazily builds one shared parser under the class lock; the volatile read lets
                // later calls skip the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkInfoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports initialized (1) for every instance, so building never fails because of
                // unset fields.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
