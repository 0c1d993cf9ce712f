/*
 * Message type for a session record with nine fields; the field-number constants give each field's
 * tag. Every framework operation goes through dynamicMethod, which creates instances and builders,
 * supplies the field layout, returns the shared default instance and hands out a lazily created
 * parser. The static block registers the default instance with the base class, so lookups by class
 * resolve to it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionRecord extends BaseMessage10 {
    public static final int CREATED_TIME_FIELD_NUMBER = 5;
    public static final int ENCRYPTION_DATA_FIELD_NUMBER = 8;
    public static final int EXPIRE_TIME_FIELD_NUMBER = 6;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int PLAYER_ID_FIELD_NUMBER = 3;
    public static final int SESSION_DATA_FIELD_NUMBER = 4;
    public static final int SESSION_DEPTH_FIELD_NUMBER = 9;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 7;
    /**
     * String fields start empty and numeric fields start at zero, so the default instance holds
     * exactly those values.
     */
    private static final SessionRecord DEFAULT_INSTANCE = new SessionRecord();
    private static volatile MessageParser PARSER;
    private long createdTime_;
    private EncryptedKeyMessage encryptionData_;
    private long expireTime_;
    private String id_ = "";
    private String playerId_ = "";
    private PlayerDataMessage sessionData_;
    private int sessionDepth_;
    private String sessionId_ = "";
    private int version_;

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionRecord();
            case NEW_BUILDER:
                return new SessionRecordBuilder();
            case BUILD_MESSAGE_INFO: {
                // Entries after the first must match the private field names, so renaming a field
                // without updating this array breaks the message info.
                Object[] variant_info = {"", "sessionId_", "playerId_", "sessionData_", "createdTime_", "expireTime_", "version_", "encryptionData_", "sessionDepth_"};
                SessionRecord defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", variant_info);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily create the parser with double-checked locking.
                MessageParser parser = PARSER;
                // The second read inside the lock keeps two threads from both creating a parser,
                // and the volatile field makes the stored parser visible to all threads.
                if (parser == null) {
                    synchronized (SessionRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is reported as done unconditionally, and a request to store that
                // state is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method kind is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    static {
        BaseMessage10.registerDefaultInstance(SessionRecord.class, DEFAULT_INSTANCE);
    }

    public static SessionRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
