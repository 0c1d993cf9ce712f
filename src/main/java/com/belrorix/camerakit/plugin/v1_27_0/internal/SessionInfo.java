/*
 * Message type with four fields (session id, locale, OS type, connectivity type) numbered 1 to 4,
 * built on BaseMessage10. The static setters write the private fields directly and store enum
 * values as their numbers. dynamicMethod is how the base class asks for new instances, the
 * builder, the field layout, the default instance and the parser. The static initializer creates
 * and registers the default instance those answers rely on.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionInfo extends BaseMessage10 {
    private static final SessionInfo DEFAULT_INSTANCE;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    /**
     * Unset string fields read as empty strings and the enum fields as 0, never null.
     */
    private String sessionId_ = "";
    public static final int LOCALE_FIELD_NUMBER = 2;
    private String locale_ = "";
    public static final int OS_TYPE_FIELD_NUMBER = 3;
    private int osType_;
    public static final int CONNECTIVITY_TYPE_FIELD_NUMBER = 4;
    private int connectivityType_;
    private static volatile MessageParser PARSER;

    public static void setConnectivityType(SessionInfo sessionInfo, ConnectivityType connectivityType) {
        // getClass() throws NullPointerException on a null message, so a null target fails before
        // any field changes.
        sessionInfo.getClass();
        // The enum is kept only as its integer number, not as the enum object.
        sessionInfo.connectivityType_ = connectivityType.getNumber();
    }

    public static void setOsType(SessionInfo sessionInfo, OsType osType) {
        sessionInfo.getClass();
        sessionInfo.osType_ = osType.getNumber();
    }

    public static void setSessionId(SessionInfo sessionInfo, String str) {
        sessionInfo.getClass();
        str.getClass();
        sessionInfo.sessionId_ = str;
    }

    public static void setLocale(SessionInfo sessionInfo, String str) {
        sessionInfo.getClass();
        str.getClass();
        sessionInfo.locale_ = str;
    }

    public static SessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultLensesScheduler newBuilder() {
        // The cast relies on createBuilder yielding the DefaultLensesScheduler type that the
        // NEW_BUILDER case creates.
        return (DefaultLensesScheduler) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SessionInfo();
            case NEW_BUILDER:
                return new DefaultLensesScheduler();
            case BUILD_MESSAGE_INFO:
                // The names are the four private fields, in field-number order 1 to 4.
                Object[] objArr = new Object[]{"sessionId_", "locale_", "osType_", "connectivityType_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read first without a lock and
                // again inside synchronized, so concurrent first calls create a single LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Answers 1 without inspecting any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any MessageMethod not handled above throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Runs at class load and registers with BaseMessage10 the instance that
        // getDefaultInstance, newBuilder and several dynamicMethod cases return or build from.
        SessionInfo defaultInstance = new SessionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage10.registerDefaultInstance(SessionInfo.class, defaultInstance);
    }
}
