/*
 * Message type with three fields, a string tag and two long byte counts, backed by a shared
 * default instance and a lazily built parser. Static setters write directly into an instance's
 * fields, and dynamicMethod answers the generic message runtime's requests for new instances,
 * builders, field layout, the default instance and the parser.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BufferStats extends BaseMessage10 {
    private static final BufferStats DEFAULT_INSTANCE;
    /**
     * Field numbers are 1 for tag, 2 for total bytes and 3 for available bytes, matching the order
     * of names given in the field layout.
     */
    public static final int TAG_FIELD_NUMBER = 1;
    public static final int AVAILABLE_BYTES_FIELD_NUMBER = 3;
    public static final int TOTAL_BYTES_FIELD_NUMBER = 2;
    private String tag_ = "";
    private long totalBytes_;
    private long availableBytes_;
    private static volatile MessageParser PARSER;

    public static void setTotalBytes(BufferStats stats, long totalBytes) {
        stats.totalBytes_ = totalBytes;
    }

    /**
     * Both getClass calls throw NullPointerException on a null argument before the field is
     * written.
     */
    public static void setTag(BufferStats stats, String tag) {
        stats.getClass();
        tag.getClass();
        stats.tag_ = tag;
    }

    public static void setAvailableBytes(BufferStats stats, long availableBytes) {
        stats.availableBytes_ = availableBytes;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final long getTotalBytes() {
        return this.totalBytes_;
    }

    public final long getAvailableBytes() {
        return this.availableBytes_;
    }

    public static BufferStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Builders come from the default instance's createBuilder, cast to CameraKitConfig, the same
     * type the NEW_BUILDER request creates.
     */
    public static CameraKitConfig newBuilder() {
        return (CameraKitConfig)DEFAULT_INSTANCE.createBuilder();
    }

    public static BufferStats getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new BufferStats();
            }
            case NEW_BUILDER: {
                return new CameraKitConfig();
            }
            case BUILD_MESSAGE_INFO: {
                Object[] array = new Object[]{"tag_", "totalBytes_", "availableBytes_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", array);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                // Double-checked initialization: the volatile read avoids locking once set, and
                // the re-read under the class monitor keeps concurrent callers from creating two
                // parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    Class<BufferStats> monitor = BufferStats.class;
                    synchronized (monitor) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Always reports initialized as 1; the matching set request stores nothing and
                // returns null.
                return (byte)1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }

    static {
        BufferStats bufferStats;
        // The default instance is created and registered when the class loads, so every
        // DEFAULT_INSTANCE read above sees it set.
        DEFAULT_INSTANCE = bufferStats = new BufferStats();
        BaseMessage10.registerDefaultInstance(BufferStats.class, bufferStats);
    }
}
