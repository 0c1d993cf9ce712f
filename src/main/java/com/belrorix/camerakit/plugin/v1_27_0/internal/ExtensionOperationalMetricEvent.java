package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An operational metric an extension reported: its encoded MetricRecord and the prefix put before
 * the metric's name when it is published. The timestamp is the record's own, decoded on first use
 * (-1 when the record cannot be decoded).
 */
public final class ExtensionOperationalMetricEvent implements Timestamped {
    public final String prefix;
    public final byte[] data;
    public final SynchronizedLazy2 timestamp;

    public ExtensionOperationalMetricEvent(String prefix, byte[] data) {
        Preconditions5.checkNotNullParameter(prefix, "prefix");
        Preconditions5.checkNotNullParameter(data, "data");
        this.prefix = prefix;
        this.data = data;
        this.timestamp = new SynchronizedLazy2(new OperationalMetricTimestamp(this), null);
    }

    @Override
    public final long getTimestamp() {
        return ((Number) timestamp.getValue()).longValue();
    }

    @Override
    public final String toString() {
        return "ExtensionOperationalMetricEvent(prefix=" + prefix + ", data=" + data.length + " bytes)";
    }
}
