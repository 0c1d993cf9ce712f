/*
 * Immutable holder that bundles two ValueCallback reporters with a Clock. The constructor passes
 * each of the three to Preconditions5.checkNotNullParameter, named by its parameter, before
 * storing it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Holds the metric event reporters and a clock.
 */
public final class MetricReporters {
    public final ValueCallback operationReporter;
    public final ValueCallback businessReporter;
    public final Clock clock;

    public MetricReporters(ValueCallback operationMetricEventReporter, ValueCallback businessMetricEventReporter, Clock clock) {
        Preconditions5.checkNotNullParameter(operationMetricEventReporter, "operationMetricEventReporter");
        Preconditions5.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Preconditions5.checkNotNullParameter(clock, "clock");
        // The long parameter names are stored under shorter field names:
        // operationMetricEventReporter goes to operationReporter, and businessMetricEventReporter
        // to businessReporter.
        this.operationReporter = operationMetricEventReporter;
        this.businessReporter = businessMetricEventReporter;
        this.clock = clock;
    }
}
