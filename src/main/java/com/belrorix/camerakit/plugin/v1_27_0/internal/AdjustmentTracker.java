/*
 * Collects what is needed to report lens adjustments: the processor, the stream binding
 * adjustments to lenses, the event reporter, the schedulers and a close hook. The constructor only
 * checks each for null and stores it, and starts no work. Event times come from the clock field.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Reports the lens adjustments the processor applies, as business metric events stamped with the
 * wall clock.
 */
public final class AdjustmentTracker {
    public final LensCoreContext processor;
    public final Observable2 adjustmentToLensBindings;
    public final ValueCallback eventSink;
    public final SchedulerProvider3 schedulers;
    public final DisposeOnClose disposeOnClose;
    /**
     * Fixed to the wall clock rather than passed in, so callers cannot supply another time source.
     */
    public final Clock clock = WallClock.INSTANCE;

    public AdjustmentTracker(LensCoreContext processor, Observable2 adjustmentToLensBindings,
            ValueCallback businessMetricEventReporter, SchedulerProvider3 schedulers, DisposeOnClose disposeOnClose) {
        Preconditions5.checkNotNullParameter(processor, "processor");
        Preconditions5.checkNotNullParameter(adjustmentToLensBindings, "adjustmentToLensBindings");
        Preconditions5.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Preconditions5.checkNotNullParameter(schedulers, "schedulers");
        Preconditions5.checkNotNullParameter(disposeOnClose, "disposeOnClose");
        this.processor = processor;
        this.adjustmentToLensBindings = adjustmentToLensBindings;
        // The reporter is stored as eventSink; its parameter name appears only in the null check's
        // message.
        this.eventSink = businessMetricEventReporter;
        this.schedulers = schedulers;
        this.disposeOnClose = disposeOnClose;
    }
}
