/*
 * Message class with three fields: a nested CameraKitEventMessage base, a name and a lens id.
 * Static setters write the fields of a given instance directly. dynamicMethod is the single
 * dispatch point, answering requests for new instances, builders, field layout info, the shared
 * default instance and a lazily created parser. A static initializer registers the default
 * instance with BaseMessage10 when the class loads.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraKitEvent extends BaseMessage10 {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private static final CameraKitEvent DEFAULT_INSTANCE = new CameraKitEvent();
    private CameraKitEventMessage cameraKitEventBase_;
    private String name_ = "";
    private String lensId_ = "";

    static {
        // Runs once at class load, after DEFAULT_INSTANCE is assigned, so the registered object is
        // never null.
        BaseMessage10.registerDefaultInstance(CameraKitEvent.class, DEFAULT_INSTANCE);
    }

    public static NoOpObservable newBuilder() {
        return (NoOpObservable) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Unlike the string setters, this one does no null check; a null base is later read back as
     * CameraKitEventMessage's default.
     */
    public static void setCameraKitEventBase(CameraKitEvent event, CameraKitEventMessage value) {
        event.cameraKitEventBase_ = value;
    }

    public static void setName(CameraKitEvent event, String value) {
        // Dereferences value so that a null name throws NullPointerException before the field is
        // touched.
        value.getClass();
        event.name_ = value;
    }

    public static void setLensId(CameraKitEvent event, String value) {
        // Dereferences value so that a null lens id throws NullPointerException, keeping lensId_
        // non-null.
        value.getClass();
        event.lensId_ = value;
    }

    public static CameraKitEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared DEFAULT_INSTANCE as getDefaultInstance; no new object is made.
     */
    public static CameraKitEvent getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public final String getLensId() {
        return lensId_;
    }

    public final String getName() {
        return name_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitEvent();
            case NEW_BUILDER:
                return new NoOpObservable();
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in the order the message layout info expects them, and
                // they must match the private field names above.
                Object[] objects = new Object[]{
                        "cameraKitEventBase_",
                        "name_",
                        "lensId_",
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Double-checked locking: the unlocked read is the fast path, and the second read
            // under the class lock stops two threads from each creating a LazyParser.
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CameraKitEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the matching SET request stores
                // nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage base = cameraKitEventBase_;
        // A null field reads as the CameraKitEventMessage default, so callers never get null here.
        return base == null ? CameraKitEventMessage.getDefaultInstanceForType() : base;
    }

}
