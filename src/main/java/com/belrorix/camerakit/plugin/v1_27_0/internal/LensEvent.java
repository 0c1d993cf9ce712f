/*
 * Message type carrying an event base, a lens id and an upcoming lens id. A single default
 * instance is created and registered in the static initializer, and it backs newBuilder, the
 * getters' fallbacks and the parser. The message runtime drives creation, parsing and
 * initialization checks through dynamicMethod. The static setters write fields directly on a given
 * instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensEvent extends BaseMessage10 {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private static final LensEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int UPCOMING_LENS_ID_FIELD_NUMBER = 3;
    private CameraKitEventMessage cameraKitEventBase_;
    private String lensId_ = "";
    private String upcomingLensId_ = "";

    public static DefaultSessionHolder newBuilder() {
        return (DefaultSessionHolder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Only the event is null-checked here; a null value is stored as is, and getCameraKitEventBase
     * then reports the default instance.
     */
    public static void setCameraKitEventBase(LensEvent event, CameraKitEventMessage value) {
        event.getClass();
        event.cameraKitEventBase_ = value;
    }

    /**
     * getClass() on both arguments throws NullPointerException for a null event or id before
     * anything is written.
     */
    public static void setLensId(LensEvent event, String value) {
        event.getClass();
        value.getClass();
        event.lensId_ = value;
    }

    public static void setUpcomingLensId(LensEvent event, String value) {
        event.getClass();
        value.getClass();
        event.upcomingLensId_ = value;
    }

    static {
        // The default instance must be registered before any builder or parser is requested,
        // because both are derived from it.
        LensEvent defaultInstance = new LensEvent();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage10.registerDefaultInstance(LensEvent.class, defaultInstance);
    }

    public static LensEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final String getUpcomingLensId() {
        return this.upcomingLensId_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LensEvent();
            case NEW_BUILDER:
                return new DefaultSessionHolder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"cameraKitEventBase_", "lensId_", "upcomingLensId_"};
                LensEvent defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field creates the parser only once, even
                // when several threads ask at the same time.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 for every instance, so the runtime never needs to re-check whether the
                // message is initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage eventBase = this.cameraKitEventBase_;
        // Callers never see null; an unset event base reads as the default instance.
        return eventBase == null ? CameraKitEventMessage.getDefaultInstanceForType() : eventBase;
    }
}
