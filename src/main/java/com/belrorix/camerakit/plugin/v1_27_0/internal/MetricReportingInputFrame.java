/*
 * Wraps a camera input frame to measure how long it is held between wrapping and recycling. On
 * recycle it reports first-frame latency once per processor, tagged warm or cold, optionally sends
 * a per-frame profiling event, and then recycles the wrapped frame. Every getter forwards straight
 * to the wrapped frame.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.extension.profiling.Profiler;

import java.util.concurrent.TimeUnit;

public final class MetricReportingInputFrame implements ImageProcessor.Input.Frame {

    public final FrameInputWrapper processor;
    public final ImageProcessor.Input.Frame frame;
    public final long startTimeMillis;

    public MetricReportingInputFrame(
        FrameInputWrapper processor,
        ImageProcessor.Input.Frame frame
    ) {
        Preconditions5.checkNotNullParameter(frame, "frame");
        this.processor = processor;
        this.frame = frame;
        // The start time comes from the processor's wall clock, so latency covers the span from
        // wrapping to recycle: wrapped at 1000 ms and recycled at 1040 ms gives 40 ms.
        this.startTimeMillis = FrameInputWrapper.getWallClock(processor)
            .now(TimeUnit.MILLISECONDS);
    }

    @Override
    public final float getHorizontalFieldOfView() {
        return frame.getHorizontalFieldOfView();
    }

    @Override
    public final long getTimestamp() {
        return frame.getTimestamp();
    }

    @Override
    public final float[] getTransformationMatrix() {
        return frame.getTransformationMatrix();
    }

    @Override
    public final float getVerticalFieldOfView() {
        return frame.getVerticalFieldOfView();
    }

    @Override
    public final void recycle() {
        try {
            long currentTimeMillis = FrameInputWrapper.getWallClock(processor)
                .now(TimeUnit.MILLISECONDS);
            long latencyMillis = currentTimeMillis - startTimeMillis;
            // The first report sets the processor's closed flag, so only the first recycled frame
            // per processor produces the latency log and metric.
            if (!FrameInputWrapper.getClosed(processor)) {
                FrameInputWrapper.markClosed(processor);
                AbuseMonitoringLogger.dispatcher.debug(
                    "MetricReportingImageProcessor",
                    "First frame processing latency: " + latencyMillis + "ms"
                );
                // The event timestamp is read from the system clock, whereas the latency uses the
                // wall clock.
                FrameInputWrapper.getOperationalMetricEventReporter(processor).report(
                    new LatencyEvent(
                        FrameInputWrapper.getSystemClock(processor).now(TimeUnit.MILLISECONDS),
                        latencyMillis,
                        "first_frame_latency"
                    ).withDimension(
                        "start_type",
                        FrameInputWrapper.getWarmState(processor).getAndSet(true)
                            ? "warm"
                            : "cold"
                    )
                );
            }
            ValueCallback reporter = FrameInputWrapper.getReporter(processor);
            if (reporter != null) {
                reporter.accept2(
                    new Profiler.Event.ImageFrameProcessed.WithInputFrame(
                        frame,
                        latencyMillis,
                        FrameInputWrapper.getSystemClock(processor).now(TimeUnit.MILLISECONDS)
                    )
                );
            }
        } finally {
            // In finally so the wrapped frame is recycled even when logging or reporting throws.
            frame.recycle();
        }
    }
}
