package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Which value an operational metric carries; the numbers are the field numbers.
 */
public enum MetricCase {
    COUNT(3),
    LATENCY_MILLIS(4),
    HISTOGRAM(5),
    METRIC_NOT_SET(0),
    ;

    private final int value;

    MetricCase(int value) {
        this.value = value;
    }

    public final int getNumber() {
        return value;
    }

    public static MetricCase forNumber(int value) {
        for (MetricCase item : values()) {
            if (item.value == value) {
                return item;
            }
        }
        return null;
    }
}
