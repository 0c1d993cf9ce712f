/*
 * A message for a finished asset download, carrying the shared event base, the asset id, the
 * download time in seconds, the size and whether the download was automatic. Static setters write
 * the private fields of a given message, and the getters read them back. dynamicMethod answers the
 * message runtime's requests for new instances, builders, field layout, the default instance and a
 * parser. The default instance is created and registered once when the class loads, and newBuilder
 * starts every builder from it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Event sent when an asset download finishes.
 */
public final class AssetDownloadRecordEvent extends BaseMessage10 {
    /**
     * Wire field numbers 1 to 5, one per stored field, in the same order as the field names given
     * to RawMessageInfo below.
     */
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int ASSET_ID_FIELD_NUMBER = 2;
    public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 3;
    public static final int SIZE_BYTE_FIELD_NUMBER = 4;
    public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 5;
    private static final AssetDownloadRecordEvent DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Null until set; getCameraKitEventBase then returns the shared default instance instead of
     * null.
     */
    private CameraKitEventMessage cameraKitEventBase_;
    /**
     * Starts as the empty string rather than null, so getAssetId never returns null.
     */
    private String assetId_ = "";
    private double downloadTimeSec_;
    private long sizeByte_;
    private boolean automaticDownload_;

    static {
        // Created and registered with BaseMessage10 under this class at class load, so newBuilder,
        // GET_DEFAULT_INSTANCE and the parser all find DEFAULT_INSTANCE already set.
        AssetDownloadRecordEvent message = new AssetDownloadRecordEvent();
        DEFAULT_INSTANCE = message;
        BaseMessage10.registerDefaultInstance(AssetDownloadRecordEvent.class, message);
    }

    public static AssetDownloadRecordEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AssetDownloadRecordEventBuilder newBuilder() {
        return (AssetDownloadRecordEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setCameraKitEventBase(AssetDownloadRecordEvent message, CameraKitEventMessage value) {
        // value.getClass() throws NullPointerException for a null value before the field is
        // written, so this field and assetId_ are never set to null.
        value.getClass();
        message.cameraKitEventBase_ = value;
    }

    public static void setAssetId(AssetDownloadRecordEvent message, String value) {
        value.getClass();
        message.assetId_ = value;
    }

    public static void setDownloadTimeSec(AssetDownloadRecordEvent message, double value) {
        message.downloadTimeSec_ = value;
    }

    public static void setSizeByte(AssetDownloadRecordEvent message, long value) {
        message.sizeByte_ = value;
    }

    public static void setAutomaticDownload(AssetDownloadRecordEvent message, boolean value) {
        message.automaticDownload_ = value;
    }


    public final CameraKitEventMessage getCameraKitEventBase() {
        return this.cameraKitEventBase_ != null ? this.cameraKitEventBase_ : CameraKitEventMessage.getDefaultInstance();
    }

    public final String getAssetId() {
        return this.assetId_;
    }

    public final double getDownloadTimeSec() {
        return this.downloadTimeSec_;
    }

    public final long getSizeByte() {
        return this.sizeByte_;
    }

    public final boolean getAutomaticDownload() {
        return this.automaticDownload_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new AssetDownloadRecordEvent();
            case NEW_BUILDER:
                return new AssetDownloadRecordEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Lists the five field names in field-number order for the runtime's field layout.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "assetId_", "downloadTimeSec_", "sizeByte_", "automaticDownload_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER: the first GET_PARSER call creates
                // one LazyParser under the class lock, and later calls read it without locking.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AssetDownloadRecordEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1), and SET stores nothing, so no
                // initialization check can fail for this message.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MessageMethod value is unsupported.
                throw new UnsupportedOperationException();
        }
    }
}
