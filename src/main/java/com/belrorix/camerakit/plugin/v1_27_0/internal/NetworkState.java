/*
 * Lite message describing network state: network type, metered and roaming flags, and carrier
 * name. The static block registers one shared default instance. dynamicMethod serves the runtime's
 * requests for new instances, a DefaultConfigHolder2 builder, field layout and a lazily created
 * parser, and reports the message as initialized.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NetworkState extends BaseMessage10 {
    public static final int CARRIER_FIELD_NUMBER = 4;
    public static final int IS_METERED_FIELD_NUMBER = 2;
    public static final int IS_ROAMING_FIELD_NUMBER = 3;
    public static final int NETWORK_TYPE_FIELD_NUMBER = 1;
    private static final NetworkState DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String carrier_ = "";
    /**
     * Null until set, which keeps an unset flag apart from a wrapper that holds false.
     */
    private BoolValueWrapper isMetered_;
    private BoolValueWrapper isRoaming_;
    private int networkType_;

    static {
        NetworkState networkState = new NetworkState();
        DEFAULT_INSTANCE = networkState;
        BaseMessage10.registerDefaultInstance(NetworkState.class, networkState);
    }

    public NetworkState() {
    }

    public static NetworkState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NetworkState();
            case NEW_BUILDER:
                return new DefaultConfigHolder2();
            case BUILD_MESSAGE_INFO:
                // The names are listed in field-number order: network type 1, metered 2, roaming
                // 3, carrier 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"networkType_", "isMetered_", "isRoaming_", "carrier_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The parser is created once under the class lock; the volatile read lets later
                // calls skip locking.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (NetworkState.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
