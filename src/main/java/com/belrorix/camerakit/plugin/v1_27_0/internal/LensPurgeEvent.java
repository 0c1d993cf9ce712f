/*
 * Defines a message with an event base and a lens id around one shared default instance: static
 * setters write fields in place, and dynamicMethod answers the framework's requests for new
 * instances, builders, field info and the parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Business event message: the content of a lens was purged from the cache.
 */
public final class LensPurgeEvent extends BaseMessage10 {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private static final LensPurgeEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private CameraKitEventMessage cameraKitEventBase_;
    /**
     * Starts as the empty string rather than null, so getLensId never returns null.
     */
    private String lensId_ = "";

    static {
        LensPurgeEvent defaultInstance = new LensPurgeEvent();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered once when the class loads, right after DEFAULT_INSTANCE is set.
        BaseMessage10.registerDefaultInstance(LensPurgeEvent.class, defaultInstance);
    }

    public static MessageBuilder2 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LensPurgeEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCameraKitEventBase(LensPurgeEvent message, CameraKitEventMessage value) {
        // getClass() forces a NullPointerException on a null message; the value itself may be
        // null, and the getter then falls back to the default event base.
        message.getClass();
        message.cameraKitEventBase_ = value;
    }

    public static void setLensId(LensPurgeEvent message, String value) {
        message.getClass();
        // Unlike the event base, a null lens id is rejected here.
        value.getClass();
        message.lensId_ = value;
    }

    public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage value = this.cameraKitEventBase_;
        return value == null ? CameraKitEventMessage.getDefaultInstanceForType() : value;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LensPurgeEvent();
            case NEW_BUILDER:
                return new MessageBuilder2(DEFAULT_INSTANCE) {
                };
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"cameraKitEventBase_", "lensId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // Double-checked locking on the volatile PARSER: the first caller builds the
                // parser, and later callers read it without taking the lock.
                if (parser == null) {
                    synchronized (LensPurgeEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports the message as initialized without checking any field; the matching set
                // request below is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
