/*
 * Generated-message style metric with a name, an optional timestamp and a one-of value holding at
 * most one of count, latency in milliseconds or histogram. metric_ keeps the chosen value as a
 * boxed Long and metricCase_ records which field it belongs to; each setter writes both, and each
 * getter returns the value only when the case matches. A default instance registered in the static
 * block backs newBuilder, parseFrom and the parser that dynamicMethod creates lazily.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MetricRecord extends BaseMessage10 {
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final int HISTOGRAM_FIELD_NUMBER = 5;
    public static final int LATENCY_MILLIS_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private static final MetricRecord DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    /**
     * Holds a Long for whichever one-of field was set last; it stays null while metricCase_ is 0.
     */
    private Object metric_;
    /**
     * 0 means no value is set; 3, 4 and 5 match the COUNT, LATENCY_MILLIS and HISTOGRAM field
     * numbers.
     */
    private int metricCase_ = 0;
    /**
     * May stay null; getTimestamp substitutes Config's default instance.
     */
    private Config timestamp_;
    private String name_ = "";

    static {
        MetricRecord metricRecord = new MetricRecord();
        DEFAULT_INSTANCE = metricRecord;
        BaseMessage10.registerDefaultInstance(MetricRecord.class, metricRecord);
    }

    public static MetricRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SubscriptionRequestBuilder newBuilder() {
        return (SubscriptionRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static MetricRecord parseFrom(byte[] bytes) {
        return (MetricRecord) BaseMessage10.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static void setLatencyMillis(MetricRecord metricRecord, long value) {
        // Setting one value replaces the others: after setCount(r, 7) and then setLatencyMillis(r,
        // 20), getCount returns 0 and getLatencyMillis returns 20.
        metricRecord.metricCase_ = 4;
        // The long is autoboxed to a Long, which the getters unbox after checking the case.
        metricRecord.metric_ = value;
    }

    public static void setTimestamp(MetricRecord metricRecord, Config timestamp) {
        metricRecord.getClass();
        // Only the record is null-checked, so a null timestamp is stored and later read back as
        // Config's default instance.
        metricRecord.timestamp_ = timestamp;
    }

    public static void setName(MetricRecord metricRecord, String name) {
        metricRecord.getClass();
        name.getClass();
        metricRecord.name_ = name;
    }

    public static void setHistogram(MetricRecord metricRecord, long value) {
        metricRecord.metricCase_ = 5;
        metricRecord.metric_ = value;
    }

    public static void setCount(MetricRecord metricRecord, long value) {
        metricRecord.metricCase_ = 3;
        metricRecord.metric_ = value;
    }

    public final long getCount() {
        // The case check keeps the cast valid and makes a mismatched read return 0 instead of
        // another field's value.
        if (this.metricCase_ == 3) {
            return (Long) this.metric_;
        }
        return 0L;
    }

    public final long getHistogram() {
        if (this.metricCase_ == 5) {
            return (Long) this.metric_;
        }
        return 0L;
    }

    public final long getLatencyMillis() {
        if (this.metricCase_ == 4) {
            return (Long) this.metric_;
        }
        return 0L;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricRecord();
            case NEW_BUILDER:
                return new SubscriptionRequestBuilder();
            case BUILD_MESSAGE_INFO:
                // Lists the shared one-of slot and its case first, then name_ and timestamp_;
                // count, latency and histogram have no entries of their own.
                Object[] objArr = {"metric_", "metricCase_", "name_", "timestamp_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Same double-checked locking as LogMessage: PARSER is volatile and is re-read
                // under the class lock before a LazyParser is stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (MetricRecord.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final Config getTimestamp() {
        Config config = this.timestamp_;
        // A record whose timestamp was never set, or was set to null, returns
        // Config.getDefaultInstance() instead of null.
        return config == null ? Config.getDefaultInstance() : config;
    }

    public final String getName() {
        return this.name_;
    }

    public final MetricCase getMetricCase() {
        int metricCase = this.metricCase_;
        switch (metricCase) {
            case 0:
                return MetricCase.METRIC_NOT_SET;
            case 3:
                return MetricCase.COUNT;
            case 4:
                return MetricCase.LATENCY_MILLIS;
            case 5:
                return MetricCase.HISTOGRAM;
            // Any other case number yields null, not METRIC_NOT_SET; the setters here only ever
            // write 3, 4 or 5.
            default:
                return null;
        }
    }
}
