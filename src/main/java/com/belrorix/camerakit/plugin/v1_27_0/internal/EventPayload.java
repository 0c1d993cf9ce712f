/*
 * Holds at most one of fifteen event kinds in a single oneof slot. payload_ keeps the value and
 * payloadCase_ records its field number, where 0 means none is set. The static setters write both
 * fields together, each has* method compares the case, and each get* method casts the slot or
 * falls back to that kind's default instance. dynamicMethod serves the generic message runtime:
 * new instances, builders, the field layout table, the default instance and one lazily created
 * parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * One typed event of a metric event.
 */
public final class EventPayload extends BaseMessage10 {
    /**
     * These are the oneof field numbers; each setter stores its own number in payloadCase_, and
     * each has* and get* method tests for that number.
     */
    public static final int CAMERA_KIT_LENS_EVENT_FIELD_NUMBER = 1;
    public static final int LENS_EVENT_FIELD_NUMBER = 2;
    public static final int ASSET_DOWNLOAD_RECORD_EVENT_FIELD_NUMBER = 3;
    public static final int LENS_PURGE_EVENT_FIELD_NUMBER = 4;
    public static final int ASSET_DOWNLOAD_EVENT_FIELD_NUMBER = 5;
    public static final int ASSET_VALIDATION_FAILURE_FIELD_NUMBER = 6;
    public static final int LENS_SESSION_EVENT_FIELD_NUMBER = 7;
    public static final int LENS_VIEW_EVENT_FIELD_NUMBER = 8;
    public static final int MEDIA_CAPTURE_FIELD_NUMBER = 9;
    public static final int LENS_STATS_EVENT_FIELD_NUMBER = 10;
    public static final int DAILY_SESSION_FIELD_NUMBER = 11;
    public static final int LEGAL_PROMPT_FIELD_NUMBER = 12;
    public static final int ADJUSTMENT_APPLIED_FIELD_NUMBER = 13;
    public static final int ADJUSTMENT_CHANGED_FIELD_NUMBER = 14;
    public static final int ADJUSTMENT_REMOVED_FIELD_NUMBER = 15;
    /**
     * This one shared empty message seeds every builder and is what the runtime gets from
     * GET_DEFAULT_INSTANCE.
     */
    private static final EventPayload DEFAULT_INSTANCE;
    /**
     * This is volatile so that the double-checked creation in GET_PARSER publishes a fully built
     * parser to other threads.
     */
    private static volatile MessageParser PARSER;
    /**
     * A fresh instance starts at case 0, so every has* method returns false and every get* method
     * returns its kind's default instance.
     */
    private int payloadCase_ = 0;
    private Object payload_;

    static {
        EventPayload message = new EventPayload();
        DEFAULT_INSTANCE = message;
        // The default instance is registered once, during class initialization, before newBuilder
        // can run.
        BaseMessage10.registerDefaultInstance(EventPayload.class, message);
    }

    public static EventPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EventPayloadBuilder newBuilder() {
        // The cast expects createBuilder to return an EventPayloadBuilder, which is what the
        // NEW_BUILDER case below creates.
        return (EventPayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCameraKitLensEvent(EventPayload message, CameraKitLensEvent value) {
        // getClass throws NullPointerException on a null value before either field is written, so
        // a null leaves the previous case in place.
        value.getClass();
        // Setting another case overwrites both fields; for example, setLensEvent followed by
        // setMediaCapture leaves case 9, and hasLensEvent then returns false.
        message.payload_ = value;
        message.payloadCase_ = 1;
    }

    public static void setLensEvent(EventPayload message, LensEvent value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 2;
    }

    public static void setAssetDownloadRecordEvent(EventPayload message, AssetDownloadRecordEvent value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 3;
    }

    public static void setLensPurgeEvent(EventPayload message, LensPurgeEvent value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 4;
    }

    public static void setAssetDownloadEvent(EventPayload message, AssetDownloadEvent value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 5;
    }

    /**
     * Field 6 holds an AssetEventMessage, not a type named after the field, and
     * getAssetValidationFailure casts back to that same type.
     */
    public static void setAssetValidationFailure(EventPayload message, AssetEventMessage value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 6;
    }

    public static void setLensSessionEvent(EventPayload message, LensSessionEvent value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 7;
    }

    public static void setLensViewEvent(EventPayload message, LensViewEvent value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 8;
    }

    public static void setMediaCapture(EventPayload message, MediaCaptureEventMessage value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 9;
    }

    public static void setLensStatsEvent(EventPayload message, LensStatsEvent value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 10;
    }

    public static void setDailySession(EventPayload message, DailySessionEvent value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 11;
    }

    public static void setLegalPrompt(EventPayload message, LegalPromptEvent2 value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 12;
    }

    /**
     * Fields 13 and 15 likewise take LensEvent4 and CameraKitEventBase2, and their getters cast
     * back to those types.
     */
    public static void setAdjustmentApplied(EventPayload message, LensEvent4 value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 13;
    }

    public static void setAdjustmentChanged(EventPayload message, AdjustmentChangedEvent value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 14;
    }

    public static void setAdjustmentRemoved(EventPayload message, CameraKitEventBase2 value) {
        value.getClass();
        message.payload_ = value;
        message.payloadCase_ = 15;
    }


    public final boolean hasCameraKitLensEvent() {
        return this.payloadCase_ == 1;
    }

    public final CameraKitLensEvent getCameraKitLensEvent() {
        // The cast holds because only setCameraKitLensEvent stores case 1. After setLensEvent,
        // this returns CameraKitLensEvent's default instance, not the stored LensEvent.
        return this.payloadCase_ == 1 ? (CameraKitLensEvent) this.payload_ : CameraKitLensEvent.getDefaultInstance();
    }

    public final boolean hasLensEvent() {
        return this.payloadCase_ == 2;
    }

    public final LensEvent getLensEvent() {
        return this.payloadCase_ == 2 ? (LensEvent) this.payload_ : LensEvent.getDefaultInstance();
    }

    public final boolean hasAssetDownloadRecordEvent() {
        return this.payloadCase_ == 3;
    }

    public final AssetDownloadRecordEvent getAssetDownloadRecordEvent() {
        return this.payloadCase_ == 3 ? (AssetDownloadRecordEvent) this.payload_ : AssetDownloadRecordEvent.getDefaultInstance();
    }

    public final boolean hasLensPurgeEvent() {
        return this.payloadCase_ == 4;
    }

    public final LensPurgeEvent getLensPurgeEvent() {
        return this.payloadCase_ == 4 ? (LensPurgeEvent) this.payload_ : LensPurgeEvent.getDefaultInstance();
    }

    public final boolean hasAssetDownloadEvent() {
        return this.payloadCase_ == 5;
    }

    public final AssetDownloadEvent getAssetDownloadEvent() {
        return this.payloadCase_ == 5 ? (AssetDownloadEvent) this.payload_ : AssetDownloadEvent.getDefaultInstance();
    }

    public final boolean hasAssetValidationFailure() {
        return this.payloadCase_ == 6;
    }

    public final AssetEventMessage getAssetValidationFailure() {
        return this.payloadCase_ == 6 ? (AssetEventMessage) this.payload_ : AssetEventMessage.getDefaultInstance();
    }

    public final boolean hasLensSessionEvent() {
        return this.payloadCase_ == 7;
    }

    public final LensSessionEvent getLensSessionEvent() {
        return this.payloadCase_ == 7 ? (LensSessionEvent) this.payload_ : LensSessionEvent.getDefaultInstance();
    }

    public final boolean hasLensViewEvent() {
        return this.payloadCase_ == 8;
    }

    public final LensViewEvent getLensViewEvent() {
        return this.payloadCase_ == 8 ? (LensViewEvent) this.payload_ : LensViewEvent.getDefaultInstance();
    }

    public final boolean hasMediaCapture() {
        return this.payloadCase_ == 9;
    }

    public final MediaCaptureEventMessage getMediaCapture() {
        // The same pattern applies to every case: when the slot holds another kind, or nothing,
        // the getter returns that kind's default instance.
        return this.payloadCase_ == 9 ? (MediaCaptureEventMessage) this.payload_ : MediaCaptureEventMessage.getDefaultInstance();
    }

    public final boolean hasLensStatsEvent() {
        return this.payloadCase_ == 10;
    }

    public final LensStatsEvent getLensStatsEvent() {
        return this.payloadCase_ == 10 ? (LensStatsEvent) this.payload_ : LensStatsEvent.getDefaultInstance();
    }

    public final boolean hasDailySession() {
        return this.payloadCase_ == 11;
    }

    public final DailySessionEvent getDailySession() {
        return this.payloadCase_ == 11 ? (DailySessionEvent) this.payload_ : DailySessionEvent.getDefaultInstance();
    }

    public final boolean hasLegalPrompt() {
        return this.payloadCase_ == 12;
    }

    public final LegalPromptEvent2 getLegalPrompt() {
        return this.payloadCase_ == 12 ? (LegalPromptEvent2) this.payload_ : LegalPromptEvent2.getDefaultInstance();
    }

    public final boolean hasAdjustmentApplied() {
        return this.payloadCase_ == 13;
    }

    public final LensEvent4 getAdjustmentApplied() {
        return this.payloadCase_ == 13 ? (LensEvent4) this.payload_ : LensEvent4.getDefaultInstance();
    }

    public final boolean hasAdjustmentChanged() {
        return this.payloadCase_ == 14;
    }

    public final AdjustmentChangedEvent getAdjustmentChanged() {
        return this.payloadCase_ == 14 ? (AdjustmentChangedEvent) this.payload_ : AdjustmentChangedEvent.getDefaultInstance();
    }

    public final boolean hasAdjustmentRemoved() {
        return this.payloadCase_ == 15;
    }

    public final CameraKitEventBase2 getAdjustmentRemoved() {
        // If a new member is added, it needs its own case number here, in its setter and in its
        // has* method, and its class must be added to the BUILD_MESSAGE_INFO list.
        return this.payloadCase_ == 15 ? (CameraKitEventBase2) this.payload_ : CameraKitEventBase2.getDefaultInstance();
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventPayload();
            case NEW_BUILDER:
                return new EventPayloadBuilder();
            case BUILD_MESSAGE_INFO:
                // After the names of the slot and case fields, the classes are listed in
                // field-number order from 1 to 15; they are the same types the setters store and
                // the getters cast to.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"payload_", "payloadCase_", CameraKitLensEvent.class, LensEvent.class, AssetDownloadRecordEvent.class, LensPurgeEvent.class, AssetDownloadEvent.class, AssetEventMessage.class, LensSessionEvent.class, LensViewEvent.class, MediaCaptureEventMessage.class, LensStatsEvent.class, DailySessionEvent.class, LegalPromptEvent2.class, LensEvent4.class, AdjustmentChangedEvent.class, CameraKitEventBase2.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile field is read once. If it is null, the field is read again under
                // the class lock, so threads that race here still create only one LazyParser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EventPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so the SET_MEMOIZED_IS_INITIALIZED
                // case has nothing to store.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MessageMethod is not supported by this message.
                throw new UnsupportedOperationException();
        }
    }
}
