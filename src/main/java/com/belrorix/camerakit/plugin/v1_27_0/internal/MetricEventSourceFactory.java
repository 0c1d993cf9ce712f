/*
 * Metric event source factory that keeps the non-null EventSink given at construction and an
 * insertion-ordered set of event sources, which starts empty.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.metrics.ExtensionOperationalMetricBinaryEventSource;

import java.util.LinkedHashSet;
import java.util.Set;

public final class MetricEventSourceFactory implements ExtensionOperationalMetricBinaryEventSource.Factory {
    public final EventSink eventReporter;
    public final Set eventSources = new LinkedHashSet();

    public MetricEventSourceFactory(EventSink eventSink) {
        Preconditions5.checkNotNullParameter(eventSink, "eventReporter");
        this.eventReporter = eventSink;
    }
}
