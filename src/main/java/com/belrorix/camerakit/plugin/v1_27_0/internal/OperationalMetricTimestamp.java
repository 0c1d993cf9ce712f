/*
 * Supplies the timestamp in milliseconds of a metric event by parsing the event's raw bytes as a
 * MetricRecord. It returns -1 when the bytes fail to parse or the record carries no timestamp.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class OperationalMetricTimestamp extends FunctionBase implements Supplier2 {
    public final ExtensionOperationalMetricEvent metric;

    public OperationalMetricTimestamp(ExtensionOperationalMetricEvent operationalMetric) {
        super(0);
        this.metric = operationalMetric;
    }

    @Override
    public final Object get() {
        MetricRecord metricRecord;
        byte[] bytes = this.metric.data;
        try {
            metricRecord = MetricRecord.parseFrom(bytes);
        } catch (ProtoParseException e) {
            // A parse failure is logged and handled like a missing record instead of being thrown.
            AbuseMonitoringLogger.dispatcher.error("ExtensionOperationalMetric", e, "Failure trying to decode OperationalMetric from: " + bytes);
            metricRecord = null;
        }
        Config timestamp;
        if (metricRecord == null || (timestamp = metricRecord.getTimestamp()) == null) {
            // Returned boxed as a Long, since get returns Object.
            return -1L;
        }
        return TimestampUtils.toMillis(timestamp);
    }
}
