/*
 * Message type with one map field whose behaviour comes from dynamicMethod. That method builds new
 * instances and builders, describes the field layout, returns the shared default and lazily builds
 * a single parser. The default instance is registered in a static block when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PlayerDataMessage
        extends BaseMessage10
        {
    private static volatile MessageParser PARSER;

    public static final int PLAYER_DATA_FIELD_NUMBER = 1;

    private static final PlayerDataMessage DEFAULT_INSTANCE = new PlayerDataMessage();

    /**
     * Starts as the shared empty map, so a new message holds no entries.
     */
    private ImmutableByteMap playerData_ = ImmutableByteMap.emptyInstance();

    static {
        registerDefaultInstance(PlayerDataMessage.class, DEFAULT_INSTANCE);
    }

    public static PlayerDataMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(
            MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new PlayerDataMessage();
            }
            case NEW_BUILDER: {
                return new SharedExecutorHolder();
            }
            case BUILD_MESSAGE_INFO: {
                // Pairs the field name with StringDefaults.defaultString for RawMessageInfo.
                Object[] objects = new Object[] {
                        "playerData_",
                        StringDefaults.defaultString
                };
                String info =
                        "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked locking: the volatile read skips the lock once PARSER is set, and
                // the re-read inside the lock stops two racing threads from each building a
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PlayerDataMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser =
                                    new LazyParser(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always returns the fixed byte 1, with no field checks.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        // Reached by any MessageMethod not handled above.
        throw new UnsupportedOperationException();
    }
}
