/*
 * Holds a recordedAt timestamp and one payload field. That field stores at most one of ten payload
 * types at a time. Which one is held is tracked by valueCase_, which equals that payload's field
 * number, or 0 when nothing is set. Each getter returns the payload only when the case matches and
 * otherwise returns that type's default instance, so has* is the only way to tell an unset payload
 * from a default one. The static setters write both value_ and valueCase_, so setting one payload
 * replaces any other. dynamicMethod serves the message runtime: it supplies the message info, new
 * instances and builders, the default instance, and a shared parser that is created lazily.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Protobuf message holding the time it was recorded at and one of several telemetry payloads.
 */
public final class TelemetryEvent extends BaseMessage10 {
    /**
     * 0 means no payload is set; otherwise it holds one of the *_FIELD_NUMBER values and names the
     * type stored in value_.
     */
    private int valueCase_ = 0;
    /**
     * Its runtime type is known only through valueCase_; getters cast it only after checking the
     * case.
     */
    private Object value_;
    public static final int BATTERY_INFO_FIELD_NUMBER = 9;
    public static final int CAMERA_KIT_INFO_FIELD_NUMBER = 2;
    public static final int CPU_INFO_FIELD_NUMBER = 4;
    public static final int DEVICE_INFO_FIELD_NUMBER = 8;
    public static final int DISPLAY_INFO_FIELD_NUMBER = 5;
    public static final int LOG_FIELD_NUMBER = 20;
    public static final int MEMORY_INFO_FIELD_NUMBER = 6;
    public static final int NETWORK_INFO_FIELD_NUMBER = 10;
    public static final int OPEN_GL_INFO_FIELD_NUMBER = 3;
    /**
     * Null until setRecordedAt is called; getRecordedAt then substitutes Config's default
     * instance.
     */
    private Config recordedAt_;
    public static final int RECORDED_AT_FIELD_NUMBER = 1;
    public static final int STORAGE_INFO_FIELD_NUMBER = 7;
    /**
     * A shared default instance, built once in the static block and registered with the base
     * class.
     */
    private static final TelemetryEvent DEFAULT_INSTANCE;
    /**
     * Volatile so that the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;

    public final BatteryStatus getBatteryInfo() {
        // After setCpuInfo, valueCase_ is 4, so this getter returns BatteryStatus's default
        // instance even though a payload is present.
        if (this.valueCase_ == 9) {
            return (BatteryStatus) this.value_;
        }
        return BatteryStatus.getDefaultInstance();
    }

    public final CameraKitInfoProto getCameraKitInfo() {
        if (this.valueCase_ == 2) {
            return (CameraKitInfoProto) this.value_;
        }
        return CameraKitInfoProto.getDefaultInstance();
    }

    /**
     * The CPU payload is typed DeviceInfoMessage, which differs from the DeviceInfoProto returned
     * by getDeviceInfo for field 8.
     */
    public final DeviceInfoMessage getCpuInfo() {
        if (this.valueCase_ == 4) {
            return (DeviceInfoMessage) this.value_;
        }
        return DeviceInfoMessage.getDefaultInstanceCopy();
    }

    public final DeviceInfoProto getDeviceInfo() {
        if (this.valueCase_ == 8) {
            return (DeviceInfoProto) this.value_;
        }
        return DeviceInfoProto.getDefaultInstance();
    }

    public final DisplayInfoMessage getDisplayInfo() {
        if (this.valueCase_ == 5) {
            return (DisplayInfoMessage) this.value_;
        }
        return DisplayInfoMessage.getDefaultInstance();
    }

    public final LogMessage getLog() {
        if (this.valueCase_ == 20) {
            return (LogMessage) this.value_;
        }
        return LogMessage.getDefaultInstanceForType();
    }

    /**
     * The memory payload, field 6, is typed StorageUsageMessage.
     */
    public final StorageUsageMessage getMemoryInfo() {
        if (this.valueCase_ == 6) {
            return (StorageUsageMessage) this.value_;
        }
        return StorageUsageMessage.defaultInstance();
    }

    public final NetworkInfoMessage getNetworkInfo() {
        if (this.valueCase_ == 10) {
            return (NetworkInfoMessage) this.value_;
        }
        return NetworkInfoMessage.getDefaultInstance();
    }

    public final GlInfo getOpenGlInfo() {
        if (this.valueCase_ == 3) {
            return (GlInfo) this.value_;
        }
        return GlInfo.getDefaultInstanceForType();
    }

    public final Config getRecordedAt() {
        Config timestamp = this.recordedAt_;
        if (timestamp == null) {
            return Config.getDefaultInstance();
        }
        return timestamp;
    }

    /**
     * The storage payload, field 7, is typed BufferStats.
     */
    public final BufferStats getStorageInfo() {
        if (this.valueCase_ == 7) {
            return (BufferStats) this.value_;
        }
        return BufferStats.getDefaultInstanceForType();
    }

    /**
     * True only while battery info is the active payload; it becomes false as soon as any other
     * payload is set.
     */
    public final boolean hasBatteryInfo() {
        return this.valueCase_ == 9;
    }

    public final boolean hasCameraKitInfo() {
        return this.valueCase_ == 2;
    }

    public final boolean hasCpuInfo() {
        return this.valueCase_ == 4;
    }

    public final boolean hasDeviceInfo() {
        return this.valueCase_ == 8;
    }

    public final boolean hasDisplayInfo() {
        return this.valueCase_ == 5;
    }

    public final boolean hasLog() {
        return this.valueCase_ == 20;
    }

    public final boolean hasMemoryInfo() {
        return this.valueCase_ == 6;
    }

    public final boolean hasNetworkInfo() {
        return this.valueCase_ == 10;
    }

    public final boolean hasOpenGlInfo() {
        return this.valueCase_ == 3;
    }

    public final boolean hasStorageInfo() {
        return this.valueCase_ == 7;
    }

    public static void setBatteryInfo(TelemetryEvent message, BatteryStatus value) {
        // getClass() serves as a null check: a null message throws here, before any field is
        // written; the value itself is not checked.
        message.getClass();
        message.value_ = value;
        // Setting the case replaces whatever payload was active before, for example switching from
        // case 2 to case 9.
        message.valueCase_ = 9;
    }

    public static void setCameraKitInfo(TelemetryEvent message, CameraKitInfoProto value) {
        message.getClass();
        message.value_ = value;
        message.valueCase_ = 2;
    }

    public static void setCpuInfo(TelemetryEvent message, DeviceInfoMessage value) {
        message.getClass();
        message.value_ = value;
        message.valueCase_ = 4;
    }

    public static void setDeviceInfo(TelemetryEvent message, DeviceInfoProto value) {
        message.getClass();
        message.value_ = value;
        message.valueCase_ = 8;
    }

    public static void setDisplayInfo(TelemetryEvent message, DisplayInfoMessage value) {
        message.getClass();
        message.value_ = value;
        message.valueCase_ = 5;
    }

    public static void setLog(TelemetryEvent message, LogMessage value) {
        message.getClass();
        message.value_ = value;
        message.valueCase_ = 20;
    }

    public static void setMemoryInfo(TelemetryEvent message, StorageUsageMessage value) {
        message.getClass();
        message.value_ = value;
        message.valueCase_ = 6;
    }

    public static void setNetworkInfo(TelemetryEvent message, NetworkInfoMessage value) {
        message.getClass();
        message.value_ = value;
        message.valueCase_ = 10;
    }

    public static void setOpenGlInfo(TelemetryEvent message, GlInfo value) {
        message.getClass();
        message.value_ = value;
        message.valueCase_ = 3;
    }

    public static void setRecordedAt(TelemetryEvent message, Config value) {
        message.getClass();
        // recordedAt_ lies outside the payload field, so setting it leaves valueCase_ and value_
        // untouched.
        message.recordedAt_ = value;
    }

    public static void setStorageInfo(TelemetryEvent message, BufferStats value) {
        message.getClass();
        message.value_ = value;
        message.valueCase_ = 7;
    }

    public static TelemetryEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TelemetryEventBuilder newBuilder() {
        // The builder is created from the shared default instance.
        return (TelemetryEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TelemetryEvent parseFrom(byte[] data) {
        // Parsing uses the default instance as the prototype for the message that results.
        return (TelemetryEvent) BaseMessage10.parseMessage(DEFAULT_INSTANCE, data);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized; the matching SET call just returns
                // null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // After the three field names, the payload classes are listed in ascending
                // field-number order: 2, 3, 4, 5, 6, 7, 8, 9, 10, 20.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"value_", "valueCase_", "recordedAt_", CameraKitInfoProto.class, GlInfo.class, DeviceInfoMessage.class, DisplayInfoMessage.class, StorageUsageMessage.class, BufferStats.class, DeviceInfoProto.class, BatteryStatus.class, NetworkInfoMessage.class, LogMessage.class});
            case NEW_MUTABLE_INSTANCE:
                return new TelemetryEvent();
            case NEW_BUILDER:
                return new TelemetryEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked creation: the lock is taken only while no parser exists, and the
                // field is re-read inside the lock so that only one parser is ever stored.
                if (messageParser == null) {
                    Class cls = TelemetryEvent.class;
                    synchronized (cls) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                // Any other method kind is rejected.
                throw new UnsupportedOperationException();
        }
    }

    static {
        TelemetryEvent telemetryEvent = new TelemetryEvent();
        DEFAULT_INSTANCE = telemetryEvent;
        // Registration makes the default instance available through the base class as soon as this
        // class is initialised.
        BaseMessage10.registerDefaultInstance(TelemetryEvent.class, telemetryEvent);
    }
}
