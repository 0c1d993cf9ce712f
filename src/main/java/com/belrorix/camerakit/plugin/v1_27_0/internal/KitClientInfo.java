/*
 * Message type for client and environment details. Public constants give the field numbers,
 * private fields hold the values, and static setters change a given instance in place. When the
 * class loads, one default instance is created and registered with BaseMessage10, and newBuilder
 * gets its builder from that instance. dynamicMethod answers each MessageMethod request with a new
 * instance, a builder, a field description, the default instance or one shared parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class KitClientInfo extends BaseMessage10 {

    /**
     * The field numbers cover 1 to 19, each used once, and are declared in no particular order.
     */
    public static final int KIT_VARIANT_VERSION_FIELD_NUMBER = 7;
    public static final int CLIENT_SEQUENCE_ID_FIELD_NUMBER = 9;
    public static final int MAX_CLIENT_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 10;
    public static final int KIT_CLIENT_TIMESTAMP_MILLIS_FIELD_NUMBER = 8;
    public static final int OAUTH_CLIENT_ID_FIELD_NUMBER = 1;
    public static final int KIT_SESSION_ID_FIELD_NUMBER = 17;
    public static final int KIT_APP_ID_FIELD_NUMBER = 16;
    public static final int LOCALE_FIELD_NUMBER = 2;
    public static final int KIT_USER_AGENT_FIELD_NUMBER = 3;
    public static final int IP_ADDRESS_FIELD_NUMBER = 4;
    public static final int RUNNING_WITH_DEBUGGER_ATTACHED_FIELD_NUMBER = 12;
    public static final int RUNNING_IN_TESTS_FIELD_NUMBER = 13;
    public static final int RUNNING_IN_SIMULATOR_FIELD_NUMBER = 14;
    public static final int IS_APP_PRERELEASE_FIELD_NUMBER = 15;
    public static final int TARGET_ARCHITECTURE_FIELD_NUMBER = 11;
    public static final int IS_FROM_REACT_NATIVE_PLUGIN_FIELD_NUMBER = 19;
    public static final int KIT_PLUGIN_TYPE_FIELD_NUMBER = 18;
    /**
     * Created in the static block. getDefaultInstance, defaultInstance and GET_DEFAULT_INSTANCE
     * all return this same object, so a static setter called on it changes what every one of those
     * callers sees.
     */
    private static final KitClientInfo DEFAULT_INSTANCE;
    public static final int KIT_VARIANT_FIELD_NUMBER = 6;
    /**
     * Created on first use in GET_PARSER. It is volatile so that the unlocked read sees a fully
     * built parser.
     */
    private static volatile MessageParser PARSER;
    public static final int OS_MINOR_VERSION_FIELD_NUMBER = 5;
    static {
        // Registration links this instance to KitClientInfo.class in BaseMessage10 before any
        // other code in the class can run.
        DEFAULT_INSTANCE = new KitClientInfo();
        BaseMessage10.registerDefaultInstance(KitClientInfo.class, DEFAULT_INSTANCE);
    }

    private long clientSequenceId_;
    private long maxClientSequenceIdOnInstance_;
    private String osMinorVersion_;
    /**
     * Holds the number from CameraKitVariant.getNumber(), not the enum constant itself.
     */
    private int kitVariant_;
    private String oauthClientId_;
    private String targetArchitecture_;
    private String kitSessionId_;
    private String kitVariantVersion_;
    private long kitClientTimestampMillis_;
    private String locale_;
    private String kitUserAgent_;
    private String ipAddress_;
    private boolean runningWithDebuggerAttached_;
    private boolean isAppPrerelease_;
    private boolean isFromReactNativePlugin_;
    private boolean runningInTests_;
    private boolean runningInSimulator_;

    private String kitAppId_;

    private int kitPluginType_;


    /**
     * Every String field is given a value here, so none starts as null; numeric and boolean fields
     * keep Java's zero and false.
     */
    public KitClientInfo() {
        this.oauthClientId_ = "";
        this.locale_ = "";
        this.kitUserAgent_ = "";
        this.ipAddress_ = "";
        this.osMinorVersion_ = "";

        this.kitVariantVersion_ = "";
        this.targetArchitecture_ = "";
        this.kitAppId_ = "";
        this.kitSessionId_ = "";
    }

    /**
     * The cast expects createBuilder to produce a DefaultSchedulerOptions, the type that
     * NEW_BUILDER creates; any other type throws ClassCastException.
     */
    public static DefaultSchedulerOptions newBuilder() {
        return (DefaultSchedulerOptions)
                (DEFAULT_INSTANCE.createBuilder());
    }

    /**
     * The static setters write straight into the given instance, with no copy or builder in
     * between.
     */
    public static void setKitClientTimestampMillis (KitClientInfo info, long kitClientTimestampMillis) {
        info.kitClientTimestampMillis_ = kitClientTimestampMillis;
    }

    public static void setKitVariant (KitClientInfo info, CameraKitVariant kitVariant) {
        // getClass() forces a NullPointerException on a null info before any field is written.
        info.getClass();
        // A null kitVariant also fails here, at getNumber().
        info.kitVariant_ = kitVariant.getNumber();
    }

    public static void setKitVariantVersion (KitClientInfo info, String kitVariantVersion) {
        info.getClass();
        info.kitVariantVersion_ = kitVariantVersion;
    }

    public static void setLocale (KitClientInfo info, String locale) {
        info.getClass();
        // locale is checked too, so a null locale fails before info changes.
        locale.getClass();
        info.locale_ = locale;

    }

    public static KitClientInfo getDefaultInstance () {
        return DEFAULT_INSTANCE;
    }

    /**
     * Another way to reach getDefaultInstance, returning the same shared object.
     */
    public static KitClientInfo defaultInstance () {
        return getDefaultInstance();
    }

    public final long getKitClientTimestampMillis () {
        // Returns 0 until setKitClientTimestampMillis is called.
        return this.kitClientTimestampMillis_;
    }

    @Override
    public final Object dynamicMethod (MessageMethod method) {
        // Any MessageMethod value not listed below throws UnsupportedOperationException.
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KitClientInfo();
            case NEW_BUILDER:
                return new DefaultSchedulerOptions();

            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order, starting with oauthClientId_ at 1 and
                // ending with isFromReactNativePlugin_ at 19.
                Object[] objects = new Object[]{"oauthClientId_", "locale_", "kitUserAgent_", "ipAddress_", "osMinorVersion_", "kitVariant_", "kitVariantVersion_", "kitClientTimestampMillis_", "clientSequenceId_", "maxClientSequenceIdOnInstance_", "targetArchitecture_", "runningWithDebuggerAttached_", "runningInTests_", "runningInSimulator_", "isAppPrerelease_", "", "", "kitPluginType_", "isFromReactNativePlugin_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;

            case GET_PARSER:
                // The volatile field is read once, then checked again under the class lock, so
                // several threads calling at the same time still create just one LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KitClientInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports byte 1 for every instance, and SET_MEMOIZED_IS_INITIALIZED stores
                // nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }

    }
}
