/*
 * Protocol-buffer-style message with two string fields, user agent and locale. A shared default
 * instance is created and registered when the class initializes, and builders are made from it.
 * dynamicMethod answers the framework's requests for a new instance, a builder, message info, the
 * default instance or a lazily created parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClientInfo extends BaseMessage10 {

    private String userAgent_;

    private String locale_;

    public ClientInfo() {
        this.userAgent_ = "";
        this.locale_ = "";
    }

    /**
     * Wire field numbers of the two fields.
     */
    public static final int USER_AGENT_FIELD_NUMBER = 1;

    public static final int LOCALE_FIELD_NUMBER = 2;

    /**
     * Both static setters call getClass on their arguments, so a null message or value throws
     * NullPointerException before any field changes.
     */
    public static void setUserAgent(ClientInfo message, String value) {
        message.getClass();
        value.getClass();
        message.userAgent_ = value;
    }

    public static void setLocale(ClientInfo message, String value) {
        message.getClass();
        value.getClass();
        message.locale_ = value;
    }

    public static ClientInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientMetadataBuilder newBuilder() {
        // The builder comes from the default instance and is cast to ClientMetadataBuilder,
        // matching what NEW_BUILDER returns.
        return (ClientMetadataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ClientInfo();
            case NEW_BUILDER:
                return new ClientMetadataBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in declaration order for the message info.
                Object[] fields = {"userAgent_", "locale_"};
                ClientInfo defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // PARSER is volatile, so a parser set by one thread is visible to others. The re-check
            // under the class lock keeps two threads from each creating one.
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            // The message always reports itself as initialized, so the matching set request is
            // ignored and returns null.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                // Any other method value throws.
                throw new UnsupportedOperationException();
        }
        return null;
    }

    static {
        // Runs once when the class initializes. getDefaultInstance, newBuilder and dynamicMethod
        // all depend on this instance, which is also passed to registerDefaultInstance.
        ClientInfo defaultInstance = new ClientInfo();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ClientInfo.class, defaultInstance);
    }

    private static final ClientInfo DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

}
