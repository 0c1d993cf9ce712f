/*
 * Holds the session id, user agent, API token and client version as a four-string message. One
 * default instance is created and registered in the static block before builders or parsers can
 * use it. Static setters write a given instance's fields directly, and getters read them back.
 * dynamicMethod supplies new instances, builders, the field-name layout, the default and a parser
 * created once on first demand.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Session and client the diagnostics were recorded for.
 */
public final class CameraKitInfoProto extends BaseMessage10 {
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int USER_AGENT_FIELD_NUMBER = 2;
    public static final int API_TOKEN_FIELD_NUMBER = 3;
    public static final int CLIENT_VERSION_FIELD_NUMBER = 4;
    private static final CameraKitInfoProto DEFAULT_INSTANCE;
    /**
     * Volatile, so the parser built under the class lock in GET_PARSER is fully visible to threads
     * that read it without the lock.
     */
    private static volatile MessageParser PARSER;
    /**
     * Every string field starts as the empty string, so an unset field reads as "" and never as
     * null.
     */
    private String sessionId_ = "";
    private String userAgent_ = "";
    private String apiToken_ = "";
    private String clientVersion_ = "";

    static {
        CameraKitInfoProto message = new CameraKitInfoProto();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(CameraKitInfoProto.class, message);
    }

    public static CameraKitInfoProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitInfoProtoBuilder newBuilder() {
        return (CameraKitInfoProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getSessionId() {
        return sessionId_;
    }

    public static void setSessionId(CameraKitInfoProto message, String value) {
        // getClass() throws NullPointerException on a null value before the write, so the field
        // keeps its non-null rule; each setter here does the same.
        value.getClass();
        message.sessionId_ = value;
    }

    public final String getUserAgent() {
        return userAgent_;
    }

    public static void setUserAgent(CameraKitInfoProto message, String value) {
        value.getClass();
        message.userAgent_ = value;
    }

    public final String getApiToken() {
        return apiToken_;
    }

    public static void setApiToken(CameraKitInfoProto message, String value) {
        value.getClass();
        message.apiToken_ = value;
    }

    public final String getClientVersion() {
        return clientVersion_;
    }

    public static void setClientVersion(CameraKitInfoProto message, String value) {
        value.getClass();
        message.clientVersion_ = value;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitInfoProto();
            case NEW_BUILDER:
                return new CameraKitInfoProtoBuilder();
            case BUILD_MESSAGE_INFO:
                // The names follow the order of the field number constants, 1 to 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "userAgent_", "apiToken_", "clientVersion_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // Rechecked under the class lock so that only one parser is ever stored, even
                    // when several threads arrive here at once.
                    synchronized (CameraKitInfoProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is always reported as 1, so the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Request kinds not handled above throw.
                throw new UnsupportedOperationException();
        }
    }
}
