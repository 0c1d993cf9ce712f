/*
 * Message carrying a lens property change: a base event, a name, a lens id, and a property key and
 * value. Static setters write straight into the fields and getters read them back; the strings
 * start empty and the base event starts null. dynamicMethod answers each MessageMethod request
 * with a new instance, a builder, field metadata, the shared default instance or the lazily built
 * parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensPropertyEvent extends BaseMessage10 {
    /**
     * Field numbers match the order of the fields array in BUILD_MESSAGE_INFO: base event 1, name
     * 2, lens id 3, property key 4, property value 5.
     */
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Created lazily under the class lock in GET_PARSER; volatile makes the published parser
     * visible to threads that skip the lock.
     */
    private static volatile MessageParser PARSER;
    public static final int PROPERTY_KEY_FIELD_NUMBER = 4;
    public static final int PROPERTY_VALUE_FIELD_NUMBER = 5;
    private static final LensPropertyEvent DEFAULT_INSTANCE;
    private CameraKitEventMessage cameraKitEventBase_;
    private String name_ = "";
    private String lensId_ = "";
    private String propertyKey_ = "";
    private String propertyValue_ = "";

    public static LensPropertyEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultTimeSource newBuilder() {
        return (DefaultTimeSource) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCameraKitEventBase(LensPropertyEvent message, CameraKitEventMessage cameraKitEventBase) {
        // getClass() serves as a null check on the message only; the base event value is not
        // checked, and a null value makes the getter fall back to the default.
        message.getClass();
        message.cameraKitEventBase_ = cameraKitEventBase;
    }

    public static void setPropertyKey(LensPropertyEvent message, String propertyKey) {
        message.getClass();
        // getClass() throws NullPointerException for a null string, so a null is rejected before
        // the field is written.
        propertyKey.getClass();
        message.propertyKey_ = propertyKey;
    }

    public static void setPropertyValue(LensPropertyEvent message, String propertyValue) {
        message.getClass();
        propertyValue.getClass();
        message.propertyValue_ = propertyValue;
    }

    public static void setName(LensPropertyEvent message, String name) {
        message.getClass();
        name.getClass();
        message.name_ = name;
    }

    public static void setLensId(LensPropertyEvent message, String lensId) {
        message.getClass();
        lensId.getClass();
        message.lensId_ = lensId;
    }

    static {
        // The default instance is built and registered during class initialization, so
        // getDefaultInstance, newBuilder and GET_DEFAULT_INSTANCE all use the same object.
        LensPropertyEvent defaultInstance = new LensPropertyEvent();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage10.registerDefaultInstance(LensPropertyEvent.class, defaultInstance);
    }

    public static LensPropertyEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage result = this.cameraKitEventBase_;
        // An unset base event reads as CameraKitEventMessage's default instance instead of null.
        return result == null ? CameraKitEventMessage.getDefaultInstanceForType() : result;
    }

    public final String getLensId() {
        return lensId_;
    }

    public final String getName() {
        return name_;
    }

    public final String getPropertyKey() {
        return propertyKey_;
    }

    public final String getPropertyValue() {
        return propertyValue_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        MessageParser parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensPropertyEvent();
            case NEW_BUILDER:
                return new DefaultTimeSource();
            case BUILD_MESSAGE_INFO:
                Object[] fields = new Object[]{"cameraKitEventBase_", "name_", "lensId_", "propertyKey_", "propertyValue_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the unlocked read covers the common case, and the second
                // read inside the lock stops two threads from each creating a parser.
                parser = PARSER;
                if (parser == null) {
                    synchronized (LensPropertyEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized without inspecting any field, and the
                // matching set request stores nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
