/*
 * Consumer of (isRecording, event) pairs that reports the event's value, rounded, as a
 * lens.processing_time latency metric. The metric is stamped with the current clock time in
 * milliseconds and tagged with is_recording.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ProcessingTimeLogger implements ErrorConsumer2 {
    public final LensSessionObservable metrics;

    public ProcessingTimeLogger(LensSessionObservable observable) {
        this.metrics = observable;
    }

    @Override
    public final void accept(Object obj) {
        ObjectPair pair = (ObjectPair) obj;
        Intrinsics2.checkNotNullParameter(pair, "<name for destructuring parameter 0>");
        boolean booleanValue = (Boolean) pair.first;
        SourceItem event = (SourceItem) pair.second;
        long timestamp = this.metrics.clock.now(TimeUnit.MILLISECONDS);
        double processingTime = event.value;
        // NaN is rejected because Math.round would turn it into 0; other values round normally, so
        // 12.5 becomes 13.
        if (Double.isNaN(processingTime)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        this.metrics.metricReporter.accept2(new LatencyEvent(timestamp, Math.round(processingTime), "lens.processing_time").withDimension("is_recording", String.valueOf(booleanValue)));
    }
}
