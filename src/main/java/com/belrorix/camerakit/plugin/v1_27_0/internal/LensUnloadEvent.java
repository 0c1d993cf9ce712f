/*
 * Message with two fields, a base event (field 1) and a lens id (field 2), tied to a default
 * instance registered as the class initializes; the static setters write fields directly, and
 * dynamicMethod answers the message runtime's requests for instances, builders, field layout and
 * the parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Business event message: a lens was unloaded from the lens core.
 */
public final class LensUnloadEvent extends BaseMessage10 {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private static final LensUnloadEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private CameraKitEventMessage cameraKitEventBase_;
    private String lensId_ = "";

    static {
        LensUnloadEvent defaultInstance = new LensUnloadEvent();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage10.registerDefaultInstance(LensUnloadEvent.class, defaultInstance);
    }

    public static MessageBuilder2 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LensUnloadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCameraKitEventBase(LensUnloadEvent message, CameraKitEventMessage value) {
        // Both setters throw NullPointerException on a null message; setLensId also throws on a
        // null value, while a null base is accepted and reads back as the default.
        message.getClass();
        message.cameraKitEventBase_ = value;
    }

    public static void setLensId(LensUnloadEvent message, String value) {
        message.getClass();
        value.getClass();
        message.lensId_ = value;
    }

    public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage value = this.cameraKitEventBase_;
        // Never returns null: an unset base reads as the base message type's default instance.
        return value == null ? CameraKitEventMessage.getDefaultInstanceForType() : value;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LensUnloadEvent();
            case NEW_BUILDER:
                return new MessageBuilder2(DEFAULT_INSTANCE) {
                };
            case BUILD_MESSAGE_INFO:
                // The names list the backing fields in field-number order.
                Object[] objects = {"cameraKitEventBase_", "lensId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates one shared parser even when
                // threads race on first use.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensUnloadEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, so every instance counts as initialized; the matching set request does
                // nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
