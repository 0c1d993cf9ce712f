/*
 * Message holding five client fields, with field numbers 1 to 5, built on the BaseMessage10
 * runtime. A shared default instance is registered when the class loads, and builders are created
 * from it. The runtime calls dynamicMethod to obtain new instances, builders, the field layout and
 * a parser. The static setters write fields directly on a given instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClientInfoMessage extends BaseMessage10 {
    public static final int API_TOKEN_FIELD_NUMBER = 1;
    public static final int APPLICATION_ID_FIELD_NUMBER = 3;
    public static final int IS_ROOTED_FIELD_NUMBER = 5;
    public static final int PROCESS_NAME_FIELD_NUMBER = 4;
    public static final int USER_AGENT_FIELD_NUMBER = 2;
    private static final ClientInfoMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String apiToken_ = "";
    private String applicationId_ = "";
    private boolean isRooted_;
    private String processName_ = "";
    private String userAgent_ = "";

    static {
        // Registering here makes the default instance known to BaseMessage10 from class load
        // onward.
        ClientInfoMessage clientInfoMessage = new ClientInfoMessage();
        DEFAULT_INSTANCE = clientInfoMessage;
        BaseMessage10.registerDefaultInstance(ClientInfoMessage.class, clientInfoMessage);
    }

    public ClientInfoMessage() {
    }

    public static ClientInfoBuilder newBuilder() {
        return (ClientInfoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setApiToken(ClientInfoMessage clientInfoMessage, String value) {
        // getClass() throws NullPointerException for a null value, so a null string is never
        // stored; the other string setters use the same guard.
        value.getClass();
        clientInfoMessage.apiToken_ = value;
    }

    public static void setIsRooted(ClientInfoMessage clientInfoMessage, boolean value) {
        clientInfoMessage.isRooted_ = value;
    }

    public static void setUserAgent(ClientInfoMessage clientInfoMessage, String value) {
        value.getClass();
        clientInfoMessage.userAgent_ = value;
    }

    public static void setApplicationId(ClientInfoMessage clientInfoMessage, String value) {
        value.getClass();
        clientInfoMessage.applicationId_ = value;
    }

    public static void setProcessName(ClientInfoMessage clientInfoMessage, String value) {
        value.getClass();
        clientInfoMessage.processName_ = value;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientInfoMessage();
            case NEW_BUILDER:
                return new ClientInfoBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, matching the constants above:
                // apiToken_ 1, userAgent_ 2, applicationId_ 3, processName_ 4, isRooted_ 5.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"apiToken_", "userAgent_", "applicationId_", "processName_", "isRooted_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without a lock and
                // again under the class lock, so at most one LazyParser is ever published.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1, meaning initialized, for every instance; the matching set request is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
