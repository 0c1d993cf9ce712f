/*
 * Message class holding one asset download record: an embedded CameraKitEventMessage base, an
 * automatic-download flag, the download time in seconds, the size in bytes and an asset id.
 * Instances are created and inspected through dynamicMethod, which answers each MessageMethod
 * request with a new instance, a builder, field metadata, the shared default instance or a lazily
 * created parser. A single DEFAULT_INSTANCE is built and registered in the static initializer.
 * Fields are written only through the static setters, which take the target message as their first
 * argument, and read through the getters at the end.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AssetDownloadEvent extends
    BaseMessage10
{
    public AssetDownloadEvent() {
        // Starting from an empty string, together with setAssetId refusing null, keeps assetId_
        // non-null for every instance.
        this.assetId_ = "";
    }

    /**
     * Each FIELD_NUMBER constant pairs with the private field declared right after it.
     */
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private CameraKitEventMessage cameraKitEventBase_;
    public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
    private boolean automaticDownload_;
    public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
    private double downloadTimeSec_;

    public static final int SIZE_BYTE_FIELD_NUMBER = 5;
    private long sizeByte_;

    public static final int ASSET_ID_FIELD_NUMBER = 6;
    private String assetId_;

    public static AssetDownloadEventBuilder newBuilder() {
        return (AssetDownloadEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(
        MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new AssetDownloadEvent();
            }
            case NEW_BUILDER: {
                return new AssetDownloadEventBuilder();
            }
            // Field names are given as plain strings in declaration order; the compiler does not
            // check them, so renaming any field must be mirrored in this array.
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[]{
                    "cameraKitEventBase_",
                    "automaticDownload_",
                    "downloadTimeSec_",
                    "sizeByte_",
                    "assetId_",
                };
                String info =
                    "";
                return new RawMessageInfo(
                    DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            // Double-checked locking: the volatile PARSER is read once without a lock and again
            // inside the class lock, so concurrent first callers create only one LazyParser.
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AssetDownloadEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER =
                                parser = new LazyParser(
                                    DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            }
            // Always reports the message as initialized; nothing about its contents is checked.
            case GET_MEMOIZED_IS_INITIALIZED: {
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

    private static final AssetDownloadEvent DEFAULT_INSTANCE;
    static {
        AssetDownloadEvent defaultInstance = new AssetDownloadEvent();
        DEFAULT_INSTANCE = defaultInstance;
        BaseMessage10.registerDefaultInstance(
            AssetDownloadEvent.class, defaultInstance);
    }

    public static AssetDownloadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser PARSER;

    public static void setDownloadTimeSec(AssetDownloadEvent me, double value) {
        me.downloadTimeSec_ = value;
    }

    public static void setSizeByte(AssetDownloadEvent me, long value) {
        me.sizeByte_ = value;
    }

    public static void setCameraKitEventBase(AssetDownloadEvent me, CameraKitEventMessage cameraKitEventMessage) {
        me.cameraKitEventBase_ = cameraKitEventMessage;
    }

    public static void setAssetId(AssetDownloadEvent me, String value) {
        // rejects a null asset id
        value.getClass();
        me.assetId_ = value;
    }

    public static void setAutomaticDownload(AssetDownloadEvent me, boolean value) {
        me.automaticDownload_ = value;
    }

    public static AssetDownloadEvent getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final String getAssetId() {
        return assetId_;
    }

    public final boolean getAutomaticDownload() {
        return automaticDownload_;
    }

    /**
     * Returns the shared CameraKitEventMessage default instead of null when no base was set.
     */
    public final CameraKitEventMessage getCameraKitEventBase() {
        return cameraKitEventBase_ == null ? CameraKitEventMessage.getDefaultInstanceForType() : cameraKitEventBase_;
    }

    public final double getDownloadTimeSec() {
        return downloadTimeSec_;
    }

    public final long getSizeByte() {
        return sizeByte_;
    }

}
