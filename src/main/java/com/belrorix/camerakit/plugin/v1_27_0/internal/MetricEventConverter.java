/*
 * Serializes AnalyticsEvent values into MetricRecord protos and back. writeTo maps the event with
 * toProto, which folds its dimensions into a dot-joined name and stores exactly one of count,
 * latency or histogram. parse splits that name back into an event name and key-value dimensions,
 * and it picks the event type from the record's metric case. Every failure in parse surfaces as an
 * IOException, rethrown through sneakyThrow because parse declares no checked exception.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Converts operational metric events to and from proto encoded bytes.
 */
public final class MetricEventConverter implements EventSerializer {

    public static final MetricEventConverter INSTANCE = new MetricEventConverter();

    @Override
    public final void writeTo(Object o, ByteArrayOutputStream outputStream) throws IOException {
        AnalyticsEvent value = (AnalyticsEvent) o;
        Preconditions5.checkNotNullParameter(value, "value");
        Preconditions5.checkNotNullParameter(outputStream, "outputStream");
        BaseMessage10 message = toProto(value);
        // The serialized size bounds the buffer, so a small message gets a buffer of exactly its
        // size.
        int size = message.computeSerializedSize(null);
        // Buffer at most 4096 bytes at a time
        CodedOutputStream output = new CodedOutputStream(outputStream, size > 4096 ? 4096 : size);
        message.writeTo(output);
        int position = output.position;
        // Bytes still held in output.buffer are copied to the wrapped stream and position is
        // reset, since nothing else here flushes them.
        if (position > 0) {
            output.out.write(output.buffer, 0, position);
            output.position = 0;
        }
    }

    @Override
    public final Object parse(byte[] byteArray) {
        try {
            Preconditions5.checkNotNullParameter(byteArray, "byteArray");
            // An empty array is rejected before parsing, and the IOException reaches callers
            // through sneakyThrow.
            if (byteArray.length == 0) {
                throw new IOException("Cannot parse OperationalMetric from an empty bytes array");
            }

            try {
                MetricRecord operationalMetric = MetricRecord.parseFrom(byteArray);
                String name = operationalMetric.getName();
                Preconditions5.checkNotNullExpressionValue(name, "operationalMetric.name");
                List nameAndAttributeSegments = StringSplitUtils.split(name, new String[]{"."}); // [<op>, <name>, (<attribute_key>, <attribute_value)*]
                // An odd segment count gives start 0 and an even count gives start 1; the name
                // keeps every segment before operationNameEnd. For example, "a.b.c" has 3
                // segments, so start is 0, end is 1 and the name is "a".
                int operationNameStart = ((nameAndAttributeSegments.size() - 1) % 2 == 0) ? 0 : 1; // in case there is no
                                                                                                   // operation in []
                final int operationNameEnd = operationNameStart + 1;
                // With an even count, for example "op.n.k.v" with 4 segments, start is 1 and end
                // is 2, so the name is "op.n" and the pair (k, v) follows. A lone "n" gives the
                // name "n" and no pairs.
                String eventName = CollectionUtils2
                        .joinToString(nameAndAttributeSegments.subList(0, operationNameEnd), ".", null, null, null, 62);
                // True only when at least one key-value pair follows the name: 4 segments with end
                // 2 gives 4 > 3, while 2 segments with end 2 does not.
                boolean hasAttributes = nameAndAttributeSegments.size() > operationNameEnd + 1;
                MetricCase metricCase = operationalMetric.getMetricCase();
                AnalyticsEvent metricEvent = null;
                if (metricCase != null) {
                    // A null or unrecognized metric case leaves metricEvent null, and the record
                    // is rejected below with the record text and raw bytes.
                    switch (metricCase) {
                        case COUNT:
                            Config timestamp = operationalMetric.getTimestamp();
                            Preconditions5.checkNotNullExpressionValue(timestamp, "operationalMetric.timestamp");
                            metricEvent = new CountEvent(
                                    TimestampUtils.toMillis(timestamp),
                                    operationalMetric.getCount(),
                                    eventName);
                            break;
                        case LATENCY_MILLIS:
                            Config timestamp0 = operationalMetric.getTimestamp();
                            Preconditions5.checkNotNullExpressionValue(timestamp0, "operationalMetric.timestamp");
                            metricEvent = new LatencyEvent(
                                    TimestampUtils.toMillis(timestamp0),
                                    operationalMetric.getLatencyMillis(),
                                    eventName);
                            break;
                        case HISTOGRAM:
                            Config timestamp1 = operationalMetric.getTimestamp();
                            Preconditions5.checkNotNullExpressionValue(timestamp1, "operationalMetric.timestamp");
                            metricEvent = new SizeEvent(
                                    TimestampUtils.toMillis(timestamp1),
                                    operationalMetric.getHistogram(),
                                    eventName);
                            break;
                        default:
                            break;
                    }
                }
                if (metricEvent == null) {
                    String metricText = String.valueOf(operationalMetric);
                    String bytesText = Arrays.toString(byteArray);
                    Preconditions5.checkNotNullExpressionValue(bytesText, "toString(this)");
                    throw new IOException("OperationalMetric should have one of: count, latencyMillis, histogram, " +
                            "but was: [" + metricText + "] " +
                            "parsed from byte array " + bytesText);
                }

                // Walks the index range RangeUtils builds from operationNameEnd to the segment
                // count, adding the segment at each index and the one after it as a dimension key
                // and value. The loop handles a positive or negative step and stops when index
                // reaches last.
                if (hasAttributes) {
                    IntProgression range = RangeUtils.stepPairs(RangeUtils.until(operationNameEnd, nameAndAttributeSegments
                            .size()));
                    int first = range.first;
                    int last = range.last;
                    int step = range.step;
                    if (step > 0 && first <= last || step < 0 && last <= first) {
                        int index = first;

                        while (true) {
                            metricEvent.withDimension((String) nameAndAttributeSegments.get(index),
                                    (String) nameAndAttributeSegments.get(index + 1));

                            if (index == last) {
                                break;
                            }
                            index += step;
                        }
                    }
                }

                return metricEvent;
            } catch (ProtoParseException exception) {
                throw new IOException("Failure while trying to parse OperationalEvent", exception);
            } catch (IllegalStateException exception) {
                throw new IOException("Failure while trying to construct OperationalEvent from a parsed proto", exception);
            }
        } catch (IOException exception) {
            throw sneakyThrow(exception);
        }
    }

    /**
     * Builds the record field by field; each write to builder.instance is preceded by copyOnWrite,
     * and a new field should keep that order.
     */
    public static MetricRecord toProto(AnalyticsEvent value) {
        Preconditions5.checkNotNullParameter(value, "value");
        MessageBuilder2 builder = MetricRecord.newBuilder();
        // Dimensions are appended only when there are at least two entries. For example, name
        // "op.n" with dimensions [k, v] becomes "op.n.k.v", which parse splits back into "op.n"
        // and (k, v); a single entry is not written.
        String name = value.getDimensions().size() >= 2
                ? value.getName() + "." + CollectionUtils2
                    .joinToString(value.getDimensions(), ".", null, null, null, 62)
                : value.getName();
        builder.copyOnWrite();
        MetricRecord.setName((MetricRecord) builder.instance, name);
        // Event timestamps are milliseconds and are converted to the record's timestamp message;
        // parse converts them back with TimestampUtils.toMillis.
        Config timestamp = TimestampUtils.fromMillis(value.getTimestamp());
        builder.copyOnWrite();
        MetricRecord.setTimestamp((MetricRecord) builder.instance, timestamp);
        // Exactly one metric field is set per subtype; any other AnalyticsEvent subtype gets none,
        // and parse rejects such a record.
        if (value instanceof CountEvent) {
            long count = ((CountEvent) value).getValue();
            builder.copyOnWrite();
            MetricRecord.setCount((MetricRecord) builder.instance, count);
        } else if (value instanceof LatencyEvent) {
            long latencyMillis = ((LatencyEvent) value).getLatencyMillis();
            builder.copyOnWrite();
            MetricRecord.setLatencyMillis((MetricRecord) builder.instance, latencyMillis);
        } else if (value instanceof SizeEvent) {
            long histogram = ((SizeEvent) value).getValue();
            builder.copyOnWrite();
            MetricRecord.setHistogram((MetricRecord) builder.instance, histogram);
        }

        return (MetricRecord) builder.build();
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception propagate unchanged, and the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
