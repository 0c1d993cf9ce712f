/*
 * Holds a message with three fields: a nested event message, a lens id and a name. The static
 * block creates and registers one shared default instance before any builder or parser can be
 * asked for. The static setters write fields straight into a given instance. dynamicMethod answers
 * the base class's requests for a new instance, a builder, the field layout, the default and a
 * parser that is created on first demand.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Event sent when an adjustment is removed from a lens.
 */
public final class CameraKitEventBase2 extends BaseMessage10 {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 3;
    private static final CameraKitEventBase2 DEFAULT_INSTANCE;
    /**
     * Volatile, so that the double-checked creation under GET_PARSER makes a fully built parser
     * visible to other threads.
     */
    private static volatile MessageParser PARSER;
    private CameraKitEventMessage cameraKitEventBase_;
    private String lensId_ = "";
    private String name_ = "";

    static {
        CameraKitEventBase2 message = new CameraKitEventBase2();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(CameraKitEventBase2.class, message);
    }

    public static CameraKitEventBase2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitEventBase2Builder newBuilder() {
        return (CameraKitEventBase2Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCameraKitEventBase(CameraKitEventBase2 message, CameraKitEventMessage value) {
        // getClass() throws NullPointerException on a null value before the field is written, so
        // the setters never store null; the other two setters do the same.
        value.getClass();
        message.cameraKitEventBase_ = value;
    }

    public static void setLensId(CameraKitEventBase2 message, String value) {
        value.getClass();
        message.lensId_ = value;
    }

    public static void setName(CameraKitEventBase2 message, String value) {
        value.getClass();
        message.name_ = value;
    }


    public final CameraKitEventMessage getCameraKitEventBase() {
        // An unset nested message reads as that type's default instance, so this getter never
        // returns null.
        return this.cameraKitEventBase_ != null ? this.cameraKitEventBase_ : CameraKitEventMessage.getDefaultInstance();
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final String getName() {
        return this.name_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitEventBase2();
            case NEW_BUILDER:
                return new CameraKitEventBase2Builder();
            case BUILD_MESSAGE_INFO:
                // The field names follow the order of the field number constants, 1 to 3.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_", "name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    // The second check under the class lock makes two threads that race past the
                    // first check still create only one parser.
                    synchronized (CameraKitEventBase2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Initialization is always reported as 1, so the SET case below has nothing to
                // store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
