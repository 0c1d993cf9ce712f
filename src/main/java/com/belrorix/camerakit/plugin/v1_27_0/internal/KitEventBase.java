/*
 * Message holding the four fields every event shares, with field numbers 1 to 4. The static
 * setters write into a given instance. dynamicMethod answers runtime requests for a new instance,
 * a builder, the field layout, the shared default instance and one lazily made parser. The default
 * instance is built and registered when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Fields every event shares: source, locale, app and time.
 */
public final class KitEventBase extends BaseMessage10 {
    public static final int SOURCE_FIELD_NUMBER = 1;
    public static final int LOCALE_FIELD_NUMBER = 2;
    public static final int APP_IDENTIFIER_FIELD_NUMBER = 3;
    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    private static final KitEventBase DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Stored as the enum's number. CAMERA_KIT is 0, the same as an unset field.
     */
    private int source_;
    private String locale_ = "";
    private String appIdentifier_ = "";
    private long timestamp_;

    static {
        // Registered at class load so that newBuilder and KitEventBaseBuilder can start from this
        // instance.
        KitEventBase message = new KitEventBase();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(KitEventBase.class, message);
    }

    public static KitEventBase getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KitEventBaseBuilder newBuilder() {
        return (KitEventBaseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSource(KitEventBase message, KitSource value) {
        // getNumber throws IllegalArgumentException for UNRECOGNIZED, so that value can never be
        // stored.
        message.source_ = value.getNumber();
    }

    public static void setLocale(KitEventBase message, String value) {
        // getClass() on null throws NullPointerException, which keeps the string fields non-null.
        value.getClass();
        message.locale_ = value;
    }

    public static void setAppIdentifier(KitEventBase message, String value) {
        value.getClass();
        message.appIdentifier_ = value;
    }

    public static void setTimestamp(KitEventBase message, long value) {
        message.timestamp_ = value;
    }


    public final long getTimestamp() {
        return this.timestamp_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new KitEventBase();
            case NEW_BUILDER:
                return new KitEventBaseBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, matching the constants 1 to 4.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"source_", "locale_", "appIdentifier_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once, then checked again
                // under the class lock, so racing threads end up sharing a single LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KitEventBase.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the request to store that state is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
