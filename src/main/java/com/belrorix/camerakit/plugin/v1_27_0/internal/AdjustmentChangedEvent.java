/*
 * Holds a message with one nested event base and four string fields. Static setters write fields
 * of a given instance, getters read them back, and dynamicMethod serves the runtime's requests for
 * a new instance, a builder, the field list, the default instance or the parser. The shared
 * default instance is built and registered in the static initializer, so it exists before any
 * builder or parser can refer to it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Business event message: a property of a lens adjustment changed.
 */
public final class AdjustmentChangedEvent extends BaseMessage10 {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int NAME_FIELD_NUMBER = 2;
    public static final int LENS_ID_FIELD_NUMBER = 3;
    public static final int PROPERTY_KEY_FIELD_NUMBER = 4;
    public static final int PROPERTY_VALUE_FIELD_NUMBER = 5;
    private static final AdjustmentChangedEvent DEFAULT_INSTANCE;
    /**
     * Created lazily in GET_PARSER; volatile so the double-checked read outside the lock sees a
     * fully built parser.
     */
    private static volatile MessageParser PARSER = null;
    private CameraKitEventMessage cameraKitEventBase_;
    private String name_ = "";
    private String lensId_ = "";
    private String propertyKey_ = "";
    private String propertyValue_ = "";

    static {
        AdjustmentChangedEvent defaultInstance = new AdjustmentChangedEvent();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the base class look up the default instance by this message's class.
        BaseMessage10.registerDefaultInstance(AdjustmentChangedEvent.class, defaultInstance);
    }

    public static MessageBuilder2 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static AdjustmentChangedEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCameraKitEventBase(AdjustmentChangedEvent message, CameraKitEventMessage value) {
        // message.getClass() acts as a null check, so a null message throws NullPointerException
        // before any write; value is not checked here, and a null base reads back as the default.
        message.getClass();
        message.cameraKitEventBase_ = value;
    }

    public static void setName(AdjustmentChangedEvent message, String value) {
        message.getClass();
        // value.getClass() rejects a null string, so the string fields, which start as "", never
        // hold null.
        value.getClass();
        message.name_ = value;
    }

    public static void setLensId(AdjustmentChangedEvent message, String value) {
        message.getClass();
        value.getClass();
        message.lensId_ = value;
    }

    public static void setPropertyKey(AdjustmentChangedEvent message, String value) {
        message.getClass();
        value.getClass();
        message.propertyKey_ = value;
    }

    public static void setPropertyValue(AdjustmentChangedEvent message, String value) {
        message.getClass();
        value.getClass();
        message.propertyValue_ = value;
    }

    public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage value = this.cameraKitEventBase_;
        // An unset or null base yields the event message's default instance, so callers never
        // receive null.
        return value == null ? CameraKitEventMessage.getDefaultInstanceForType() : value;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final String getPropertyKey() {
        return this.propertyKey_;
    }

    public final String getPropertyValue() {
        return this.propertyValue_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new AdjustmentChangedEvent();
            case NEW_BUILDER:
                // Each NEW_BUILDER request returns a fresh builder over the shared default
                // instance.
                return new MessageBuilder2(DEFAULT_INSTANCE) {
                };
            case BUILD_MESSAGE_INFO:
                // Lists the five backing fields by name for the runtime's message info; they must
                // match the field names declared above.
                Object[] objects = {"cameraKitEventBase_", "name_", "lensId_", "propertyKey_", "propertyValue_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The unlocked read is the fast path, and the second read inside the lock keeps
                // two threads from each creating a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AdjustmentChangedEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized without checking any field, and
                // SET_MEMOIZED_IS_INITIALIZED only returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any method request not handled above throws.
                throw new UnsupportedOperationException();
        }
    }
}
