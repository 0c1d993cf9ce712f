/*
 * Protobuf-lite style message for a lens download event with five fields: the shared event base,
 * the lens id, whether the download was automatic, the download time in seconds and the size in
 * bytes. The static block builds and registers a single default instance, and newBuilder creates
 * builders from it. The static setters write fields directly on the instance they are given.
 * dynamicMethod answers the runtime's generic requests according to the MessageMethod ordinal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensDownloadMessage extends BaseMessage10 {
    /**
     * Wire field numbers 1 to 5 follow the order of the field names listed in the message info.
     */
    public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    private static final LensDownloadMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    public static final int SIZE_BYTE_FIELD_NUMBER = 5;
    private boolean automaticDownload_;
    private CameraKitEventMessage cameraKitEventBase_;
    private double downloadTimeSec_;
    private long sizeByte_;
    /**
     * Starts empty rather than null, so getLensId never returns null.
     */
    private String lensId_ = "";

        static {
        LensDownloadMessage lensDownloadMessage = new LensDownloadMessage();
        DEFAULT_INSTANCE = lensDownloadMessage;
        // Registration lets the runtime look up the default instance by class.
        BaseMessage10.registerDefaultInstance(LensDownloadMessage.class, lensDownloadMessage);
    }

        public static LensDownloadMessage getDefaultInstance() {
                return DEFAULT_INSTANCE;
    }

        public static DefaultScheduler2 newBuilder() {
                return (DefaultScheduler2) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setDownloadTimeSec(LensDownloadMessage message, double downloadTimeSec) {
        message.downloadTimeSec_ = downloadTimeSec;
    }

    public static void setSizeByte(LensDownloadMessage message, long sizeByte) {
        message.sizeByte_ = sizeByte;
    }

    public static void setCameraKitEventBase(LensDownloadMessage message, CameraKitEventMessage cameraKitEventBase) {
        message.cameraKitEventBase_ = cameraKitEventBase;
    }

    public static void setLensId(LensDownloadMessage message, String lensId) {
        // rejects null
        lensId.getClass();
        message.lensId_ = lensId;
    }

    public static void setAutomaticDownload(LensDownloadMessage message, boolean automaticDownload) {
        message.automaticDownload_ = automaticDownload;
    }

    public static LensDownloadMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

        public final boolean getAutomaticDownload() {
                return this.automaticDownload_;
    }

        public final CameraKitEventMessage getCameraKitEventBase() {
        CameraKitEventMessage cameraKitEventMessage = this.cameraKitEventBase_;
        // An unset event base reads as the CameraKitEventMessage default, so callers never get
        // null.
        return cameraKitEventMessage == null ? CameraKitEventMessage.getDefaultInstanceForType() : cameraKitEventMessage;
    }

        public final double getDownloadTimeSec() {
                return this.downloadTimeSec_;
    }

        public final String getLensId() {
                return this.lensId_;
    }

        public final long getSizeByte() {
                return this.sizeByte_;
    }

        @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.BaseMessage10
    public final Object dynamicMethod(MessageMethod messageMethod) {
        // Each case is the ordinal of a MessageMethod constant, so reordering that enum changes
        // which case runs.
        switch (messageMethod.ordinal()) {
            case 0:
                // The memoized initialized answer is always 1, meaning initialized.
                return (byte) 1;
            case 1:
                // Requests to set the memoized flag are ignored.
                return null;
            case 2:
                // The names must stay in the same order as the field-number constants,
                // cameraKitEventBase_ first and sizeByte_ last.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_", "automaticDownload_", "downloadTimeSec_", "sizeByte_"});
            case 3:
                return new LensDownloadMessage();
            case 4:
                return new DefaultScheduler2();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates the parser once, on its
                // first request, and shares it afterwards.
                MessageParser marker5 = PARSER;
                if (marker5 == null) {
                    synchronized (LensDownloadMessage.class) {
                        marker5 = PARSER;
                        if (marker5 == null) {
                            marker5 = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = marker5;
                        }
                    }
                }
                return marker5;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
