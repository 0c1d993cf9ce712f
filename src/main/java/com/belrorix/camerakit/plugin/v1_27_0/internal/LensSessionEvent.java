/*
 * Defines a lens session analytics message with eleven fields, from a base event and lens ids to
 * timing, frame rate and first-use flags, whose field numbers are the public constants. A
 * registered default instance backs getDefaultInstance and newBuilder. dynamicMethod answers
 * MessageMethod requests for new instances, builders, field layout and the parser, and the static
 * setters write fields directly on a given message. Doubles default to 0.0, flags to false and
 * strings to an empty string.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSessionEvent extends BaseMessage10 {
    private static final LensSessionEvent DEFAULT_INSTANCE;
    /**
     * Created on the first GET_PARSER request and volatile, so a thread that reads it as non-null
     * sees a fully built parser.
     */
    private static volatile MessageParser PARSER;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_AVG_FIELD_NUMBER = 3;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_STD_FIELD_NUMBER = 4;
    public static final int VIEW_TIME_SEC_FIELD_NUMBER = 5;
    public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 6;
    public static final int APPLY_DELAY_SEC_FIELD_NUMBER = 7;
    public static final int AVG_FPS_FIELD_NUMBER = 8;
    public static final int IS_LENS_FIRST_WITHIN_DAY_FIELD_NUMBER = 9;
    public static final int IS_LENS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 10;
    public static final int LENS_GROUP_ID_FIELD_NUMBER = 11;

    /**
     * Stays null until set, and getCameraKitEventBase then returns CameraKitEventMessage's default
     * instance instead of null.
     */
    private CameraKitEventMessage cameraKitEventBase_;
    private String lensId_ = "";
    private double lensFrameProcessingTimeMsAvg_;
    private double lensFrameProcessingTimeMsStd_;
    private double viewTimeSec_;
    private double recordingTimeSec_;
    private double applyDelaySec_;
    private double avgFps_;
    private boolean isLensFirstWithinDay_;
    private boolean isLensFirstWithinMonth_;
    private String lensGroupId_ = "";

    public LensSessionEvent() {
    }

    public final double getAvgFps() {
        return this.avgFps_;
    }

    public final double getRecordingTimeSec() {
        return this.recordingTimeSec_;
    }

    public final double getLensFrameProcessingTimeMsAvg() {
        return this.lensFrameProcessingTimeMsAvg_;
    }

    public final double getViewTimeSec() {
        return this.viewTimeSec_;
    }

    public final double getLensFrameProcessingTimeMsStd() {
        return this.lensFrameProcessingTimeMsStd_;
    }

    public final double getApplyDelaySec() {
        return this.applyDelaySec_;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final String getLensGroupId() {
        return this.lensGroupId_;
    }

    public final boolean isLensFirstWithinDay() {
        return this.isLensFirstWithinDay_;
    }

    public final boolean isLensFirstWithinMonth() {
        return this.isLensFirstWithinMonth_;
    }

    public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage cameraKitEventBase = this.cameraKitEventBase_;
        if (cameraKitEventBase == null) {
            return CameraKitEventMessage.getDefaultInstanceForType();
        } else {
            return cameraKitEventBase;
        }
    }

    /**
     * Casts the builder made by the default instance to IoScheduler, the type NEW_BUILDER creates.
     */
    public static IoScheduler newBuilder() {
        return (IoScheduler) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        LensSessionEvent defaultInstance = new LensSessionEvent();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LensSessionEvent.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensSessionEvent();
            case NEW_BUILDER:
                return new IoScheduler();
            case BUILD_MESSAGE_INFO: {
                // Lists the fields in the same order as their numbers 1 to 11, cameraKitEventBase_
                // first and lensGroupId_ last.
                Object[] fieldNames = new Object[]{"cameraKitEventBase_", "lensId_", "lensFrameProcessingTimeMsAvg_", "lensFrameProcessingTimeMsStd_", "viewTimeSec_", "recordingTimeSec_", "applyDelaySec_", "avgFps_", "isLensFirstWithinDay_", "isLensFirstWithinMonth_", "lensGroupId_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the unlocked read skips the lock once the parser exists,
                // and the second read under the class lock keeps two racing threads from building
                // two parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensSessionEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            // The initialized state is a fixed constant here, so the set request stores nothing
            // and returns null.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            // Any other MessageMethod value is unsupported and throws.
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Static setters change the passed message in place; cameraKitEventBase accepts null, which
     * the getter turns into the default base.
     */
    public static void setCameraKitEventBase(LensSessionEvent message, CameraKitEventMessage value) {
        message.cameraKitEventBase_ = value;
    }

    public static void setLensFrameProcessingTimeMsAvg(LensSessionEvent message, double value) {
        message.lensFrameProcessingTimeMsAvg_ = value;
    }

    public static void setAvgFps(LensSessionEvent message, double value) {
        message.avgFps_ = value;
    }

    public static void setLensId(LensSessionEvent message, String value) {
        // rejects null values
        value.getClass();
        message.lensId_ = value;
    }

    public static void setLensFirstWithinDay(LensSessionEvent message, boolean value) {
        message.isLensFirstWithinDay_ = value;
    }

    public static void setLensFrameProcessingTimeMsStd(LensSessionEvent message, double value) {
        message.lensFrameProcessingTimeMsStd_ = value;
    }

    public static void setLensFirstWithinMonth(LensSessionEvent message, boolean value) {
        message.isLensFirstWithinMonth_ = value;
    }

    public static void setRecordingTimeSec(LensSessionEvent message, double value) {
        message.recordingTimeSec_ = value;
    }

    public static void setViewTimeSec(LensSessionEvent message, double value) {
        message.viewTimeSec_ = value;
    }

    public static void setApplyDelaySec(LensSessionEvent message, double value) {
        message.applyDelaySec_ = value;
    }

    public static void setLensGroupId(LensSessionEvent message, String value) {
        // rejects null values
        value.getClass();
        message.lensGroupId_ = value;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static LensSessionEvent getDefaultLensEvent() {
        return DEFAULT_INSTANCE;
    }

    public static LensSessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
