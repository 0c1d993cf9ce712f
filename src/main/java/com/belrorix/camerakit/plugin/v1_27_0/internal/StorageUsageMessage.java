/*
 * Defines a lite protobuf-style message holding a tag string and two byte counts. A shared default
 * instance is registered with the base class at initialisation. The static setters are how
 * builders mutate a message's fields. dynamicMethod answers the base class's requests for new
 * instances, builders, field metadata, the default instance and a lazily created parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StorageUsageMessage extends BaseMessage10 {
    /**
     * Field numbers: tag is 1, total bytes 2 and available bytes 3, matching the order of names
     * given to RawMessageInfo.
     */
    public static final int AVAILABLE_BYTES_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int TAG_FIELD_NUMBER = 1;
    public static final int TOTAL_BYTES_FIELD_NUMBER = 2;
    private static final StorageUsageMessage DEFAULT_INSTANCE = new StorageUsageMessage();
    private long availableBytes_;
    private long totalBytes_;
    /**
     * The tag starts as an empty string rather than null.
     */
    private String tag_ = "";

    static {
        // Registration must run at class initialisation so the base class can find the default
        // instance for this type.
        BaseMessage10.registerDefaultInstance(StorageUsageMessage.class, DEFAULT_INSTANCE);
    }

    public static StorageUsageMessageBuilder newBuilder() {
        return (StorageUsageMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The static setters write the field directly; the long setters accept any value, including
     * negatives.
     */
    public static void setTotalBytes(StorageUsageMessage storageUsageMessage, long j) {
        storageUsageMessage.totalBytes_ = j;
    }

    public static void setTag(StorageUsageMessage storageUsageMessage, String str) {
        storageUsageMessage.getClass();
        // Calling getClass on a null string throws NullPointerException, so a null tag is rejected
        // and tag_ never holds null.
        str.getClass();
        storageUsageMessage.tag_ = str;
    }

    public static void setAvailableBytes(StorageUsageMessage storageUsageMessage, long j) {
        storageUsageMessage.availableBytes_ = j;
    }

    public static StorageUsageMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final long getTotalBytes() {
        return this.totalBytes_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new StorageUsageMessage();
            case NEW_BUILDER:
                return new StorageUsageMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // The name array lists tag_, totalBytes_ and availableBytes_ in field-number
                // order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"tag_", "totalBytes_", "availableBytes_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER field creates the parser once,
                // even when several threads ask at the same time.
                MessageParser marker5 = PARSER;
                if (marker5 == null) {
                    synchronized (StorageUsageMessage.class) {
                        marker5 = PARSER;
                        if (marker5 == null) {
                            marker5 = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = marker5;
                        }
                    }
                }
                return marker5;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every message reports itself as initialised (byte 1), and a request to store
                // that state is ignored by returning null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MessageMethod value throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
        }
    }

    public final long getAvailableBytes() {
        return this.availableBytes_;
    }

    public static StorageUsageMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
