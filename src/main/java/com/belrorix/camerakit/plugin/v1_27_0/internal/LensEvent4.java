/*
 * Holds a lens event with three fields: a nested CameraKitEventMessage base, a name and a lens id.
 * It follows the generated-message pattern of BaseMessage10. The static initializer creates and
 * registers a single default instance, and builders are created from it. dynamicMethod answers the
 * base class's requests for new instances, builders, the field layout, the default instance and a
 * lazily created parser. The static setters write the fields of a given instance directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensEvent4 extends BaseMessage10 {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private static final LensEvent4 DEFAULT_INSTANCE;
    private CameraKitEventMessage cameraKitEventBase_;
    /**
     * The strings start empty rather than null, and the setters reject null, so the getters never
     * return null.
     */
    private String name_ = "";
    private String lensId_ = "";

    static {
        LensEvent4 snap_events;
        snap_events = new LensEvent4();
        DEFAULT_INSTANCE = snap_events;
        BaseMessage10.registerDefaultInstance(LensEvent4.class, snap_events);
    }

    public static LensEvent4Builder newBuilder() {
        return (LensEvent4Builder) LensEvent4.DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Only the message is null-checked here. A null event base is stored as it is, and
     * getCameraKitEventBase then falls back to the default instance.
     */
    public static void setCameraKitEventBase(LensEvent4 snap_events, CameraKitEventMessage eventMessage) {
        snap_events.getClass();
        snap_events.cameraKitEventBase_ = eventMessage;
    }

    public static void setName(LensEvent4 snap_events, String s) {
        snap_events.getClass();
        // getClass() throws NullPointerException for a null string, which keeps name_ non-null.
        s.getClass();
        snap_events.name_ = s;
    }

    public static void setLensId(LensEvent4 snap_events, String s) {
        snap_events.getClass();
        s.getClass();
        snap_events.lensId_ = s;
    }

    public static LensEvent4 getDefaultInstance() {
        return LensEvent4.DEFAULT_INSTANCE;
    }

    public static LensEvent4 getDefaultInstanceForType() {
        return LensEvent4.DEFAULT_INSTANCE;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final String getName() {
        return this.name_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE: {
                return new LensEvent4();
            }
            case NEW_BUILDER: {
                return new LensEvent4Builder();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] fields;
                // Names the three backing fields, which the returned RawMessageInfo pairs with the
                // default instance.
                fields = new Object[]{"cameraKitEventBase_", "name_", "lensId_"};
                return new RawMessageInfo(LensEvent4.DEFAULT_INSTANCE, "", fields);
            }
            case GET_DEFAULT_INSTANCE: {
                return LensEvent4.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Creates the parser lazily with double-checked locking. Once PARSER is set, the
                // volatile read skips the lock. The second read under the class lock keeps two
                // threads from each creating a LazyParser.
                MessageParser disposableContainer = LensEvent4.PARSER;
                MessageParser disposableContainer_ = disposableContainer;
                if (disposableContainer == null) {
                    synchronized (LensEvent4.class) {
                        disposableContainer_ = LensEvent4.PARSER;
                        if (disposableContainer_ == null) {
                            MessageParser disposableContainer_2 = new LazyParser(LensEvent4.DEFAULT_INSTANCE);
                            disposableContainer_ = disposableContainer_2;
                            LensEvent4.PARSER = disposableContainer_2;
                        }
                    }
                }
                return disposableContainer_;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports the message as initialized, and the matching set request is a
                // no-op that returns null.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage eventMessage = this.cameraKitEventBase_;
        if (eventMessage == null) {
            eventMessage = CameraKitEventMessage.getDefaultInstanceForType();
        }
        return eventMessage;
    }
}
