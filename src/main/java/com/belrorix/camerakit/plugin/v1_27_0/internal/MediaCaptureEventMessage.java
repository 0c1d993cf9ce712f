/*
 * Holds a lens media capture event: the base event, camera type, media type, duration and name.
 * Static setters write the fields of a given instance, and getters turn stored numbers back into
 * enums. dynamicMethod answers the message runtime's requests for new instances, builders, field
 * layout and the shared parser. The default instance is registered when the class loads, and
 * builders start from it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Event sent when media is captured with a lens.
 */
public final class MediaCaptureEventMessage extends BaseMessage10 {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int CAMERA_TYPE_FIELD_NUMBER = 2;
    public static final int MEDIA_TYPE_FIELD_NUMBER = 3;
    public static final int DURATION_SEC_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 5;
    /**
     * Created and registered in the static block, before any builder or parser can ask for it.
     */
    private static final MediaCaptureEventMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private CameraKitEventMessage cameraKitEventBase_;
    private int cameraType_;
    private int mediaType_;
    private double durationSec_;
    private String name_ = "";

    static {
        MediaCaptureEventMessage message = new MediaCaptureEventMessage();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(MediaCaptureEventMessage.class, message);
    }

    public static MediaCaptureEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MediaCaptureEventMessageBuilder newBuilder() {
        return (MediaCaptureEventMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCameraKitEventBase(MediaCaptureEventMessage message, CameraKitEventMessage value) {
        // getClass() throws NullPointerException for a null value, so a null base event, or a null
        // name in setName, is rejected before the field changes.
        value.getClass();
        message.cameraKitEventBase_ = value;
    }

    public static void setCameraType(MediaCaptureEventMessage message, CameraKitCameraType value) {
        // Only the enum's number is stored; getCameraType maps it back.
        message.cameraType_ = value.getNumber();
    }

    public static void setMediaType(MediaCaptureEventMessage message, MediaType value) {
        message.mediaType_ = value.getNumber();
    }

    public static void setDurationSec(MediaCaptureEventMessage message, double value) {
        message.durationSec_ = value;
    }

    public static void setName(MediaCaptureEventMessage message, String value) {
        value.getClass();
        message.name_ = value;
    }


    public final CameraKitEventMessage getCameraKitEventBase() {
        // An unset base event reads as the default instance, never null.
        return this.cameraKitEventBase_ != null ? this.cameraKitEventBase_ : CameraKitEventMessage.getDefaultInstance();
    }

    public final CameraKitCameraType getCameraType() {
        CameraKitCameraType type = CameraKitCameraType.forNumber(this.cameraType_);
        // A stored number without a matching constant reads as UNRECOGNIZED rather than null.
        return type != null ? type : CameraKitCameraType.UNRECOGNIZED;
    }

    public final MediaType getMediaType() {
        // Scans the constants in order, skipping UNRECOGNIZED itself, and falls back to
        // UNRECOGNIZED when no number matches.
        for (MediaType type : MediaType.values()) {
            if (type != MediaType.UNRECOGNIZED && type.getNumber() == this.mediaType_) {
                return type;
            }
        }
        return MediaType.UNRECOGNIZED;
    }

    public final double getDurationSec() {
        return this.durationSec_;
    }

    public final String getName() {
        return this.name_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MediaCaptureEventMessage();
            case NEW_BUILDER:
                return new MediaCaptureEventMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order, 1 to 5, matching the constants
                // above.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "cameraType_", "mediaType_", "durationSec_", "name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MediaCaptureEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, and the matching setter request does nothing, since
                // nothing here is memoized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
