package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Turns a (lens core, (lens core, image processor)) pair into the image processor wrapped so that
 * it reports metric events. One warm-state flag is shared by every processor this mapper makes.
 */
public final class MetricsReportingMapper implements ValueMapper2 {
    public final ValueCallback businessMetricEventReporter;
    public final ValueCallback operationalMetricEventReporter;
    public final ValueCallback profilingEventReporter;
    public final AtomicBoolean warmState = new AtomicBoolean(false);

    public MetricsReportingMapper(ValueCallback businessMetricEventReporter,
            ValueCallback operationalMetricEventReporter, ValueCallback profilingEventReporter) {
        this.businessMetricEventReporter = businessMetricEventReporter;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
        this.profilingEventReporter = profilingEventReporter;
    }

    @Override
    public final Object apply(Object value) {
        ObjectPair pair = (ObjectPair) value;
        ComponentAccessor lensCore = (ComponentAccessor) pair.first;
        ImageProcessor imageProcessor = (ImageProcessor) ((LensOption) pair.second).second;
        return new MetricImageProcessor(lensCore, imageProcessor, businessMetricEventReporter,
                operationalMetricEventReporter, profilingEventReporter, warmState, DefaultScheduler4.INSTANCE,
                WallClock.INSTANCE);
    }
}
