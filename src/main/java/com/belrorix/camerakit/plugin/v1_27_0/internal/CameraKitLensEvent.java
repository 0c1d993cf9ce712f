/*
 * Holds a lens event message with four fields: a nested event base, a lens id, a type and a
 * reason. It follows the generated-message pattern, where dynamicMethod answers the runtime's
 * requests for new instances, builders, field metadata, the default instance and a parser. A
 * single DEFAULT_INSTANCE is created when the class loads and is registered in the static block.
 * The static setters write straight into the fields of the instance they are given.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitLensEvent extends BaseMessage10 {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private CameraKitEventMessage cameraKitEventBase_;
    private static final CameraKitLensEvent DEFAULT_INSTANCE = new CameraKitLensEvent();
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private String lensId_ = "";
    private static volatile MessageParser PARSER;
    public static final int REASON_FIELD_NUMBER = 4;
    private String reason_ = "";
    public static final int TYPE_FIELD_NUMBER = 3;
    private String type_ = "";

    @Override
    public final Object dynamicMethod(final MessageMethod messageMethod) {
        switch (messageMethod) {
          case NEW_MUTABLE_INSTANCE:
            return new CameraKitLensEvent();
          case NEW_BUILDER:
            return new DefaultBuilder3();
          case BUILD_MESSAGE_INFO:
            // Field names are listed in the order of their field numbers 1 to 4, matching the
            // constants above.
            Object[] args = new Object[]{"cameraKitEventBase_", "lensId_", "type_", "reason_"};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", args);
          case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
          case GET_PARSER:
            // Double-checked locking: the volatile PARSER is read once and then rechecked under
            // the class lock, so threads that race here still store only one LazyParser.
            MessageParser parser = PARSER;
            if (parser == null) {
                synchronized (CameraKitLensEvent.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new LazyParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
            }
            return parser;
          case GET_MEMOIZED_IS_INITIALIZED:
            // Initialization status is fixed at 1 and no check runs; a request to set it is
            // ignored and returns null.
            return (byte) 1;
          case SET_MEMOIZED_IS_INITIALIZED:
            return null;
          default:
            throw new UnsupportedOperationException();
        }
    }

    public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage cameraKitEventBase = this.cameraKitEventBase_;
        // An unset nested base yields the shared default instance of CameraKitEventMessage, so
        // this getter never returns null.
        if (cameraKitEventBase == null) {
            cameraKitEventBase = CameraKitEventMessage.getDefaultInstanceForType();
        }
        return cameraKitEventBase;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final String getReason() {
        return this.reason_;
    }

    public final String getType() {
        return this.type_;
    }

    public static CameraKitLensEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultBuilder3 newBuilder() {
        return (DefaultBuilder3) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCameraKitEventBase(final CameraKitLensEvent cameraKitLensEvent, final CameraKitEventMessage cameraKitEventBase_) {
        // getClass() acts as a null check: it throws NullPointerException when the target message
        // is null, before any field is written.
        cameraKitLensEvent.getClass();
        cameraKitLensEvent.cameraKitEventBase_ = cameraKitEventBase_;
    }

    public static void setReason(final CameraKitLensEvent cameraKitLensEvent, final String reason_) {
        cameraKitLensEvent.getClass();
        cameraKitLensEvent.reason_ = reason_;
    }

    public static void setLensId(final CameraKitLensEvent cameraKitLensEvent, final String lensId_) {
        cameraKitLensEvent.getClass();
        cameraKitLensEvent.lensId_ = lensId_;
    }

    public static void setType(final CameraKitLensEvent cameraKitLensEvent, final String type_) {
        cameraKitLensEvent.getClass();
        // setType also rejects a null type string in the same way.
        type_.getClass();
        cameraKitLensEvent.type_ = type_;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static CameraKitLensEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registers the default instance under this class so the message runtime can find it by
        // type.
        BaseMessage10.registerDefaultInstance(CameraKitLensEvent.class, DEFAULT_INSTANCE);
    }
}
