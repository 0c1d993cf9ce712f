/*
 * Implements the LensProcessor.Adjustment controller interface and holds everything needed to bind
 * that adjustment to lenses. It keeps another controller, two Observable3 streams, an EventSink
 * for metrics, a scheduler provider, a clock and a parent DisposeOnClose. The class defines only a
 * constructor, which stores each argument in a final field and creates a per-instance map for
 * pending bindings.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentHashMap;

public final class AdjustmentLensBinder implements LensProcessor.Adjustment.Controller {
    public final SchedulerProvider3 qualifiedSchedulers;
    /**
     * Created empty for each instance; as a ConcurrentHashMap it allows access from several
     * threads without outside locking, and it rejects null keys and values.
     */
    public final ConcurrentHashMap pendingBindings;
    public final LensProcessor.Adjustment adjustment;
    public final Observable3 adjustmentToLensBindings;
    public final EventSink businessMetricEventReporter;
    public final Clock clock;
    public final DisposeOnClose parentDisposable;
    public final LensProcessor.Adjustment.Controller controller;
    public final Observable3 lensSource;

    public AdjustmentLensBinder(LensProcessor.Adjustment adjustment, LensProcessor.Adjustment.Controller controller, Observable3 adjustmentToLensBindings, EventSink businessMetricEventReporter, Observable3 lensSource, SchedulerProvider3 qualifiedSchedulers, Clock clock, DisposeOnClose parentDisposable) {
        Preconditions5.checkNotNullParameter(adjustment, "adjustment");
        Preconditions5.checkNotNullParameter(controller, "controller");
        Preconditions5.checkNotNullParameter(adjustmentToLensBindings, "adjustmentToLensBindings");
        Preconditions5.checkNotNullParameter(businessMetricEventReporter, "businessMetricEventReporter");
        Preconditions5.checkNotNullParameter(qualifiedSchedulers, "qualifiedSchedulers");
        Preconditions5.checkNotNullParameter(clock, "clock");
        Preconditions5.checkNotNullParameter(parentDisposable, "parentDisposable");
        this.adjustment = adjustment;
        this.controller = controller;
        this.adjustmentToLensBindings = adjustmentToLensBindings;
        this.businessMetricEventReporter = businessMetricEventReporter;
        // lensSource is the only argument not null-checked, so this field may hold null.
        this.lensSource = lensSource;
        this.qualifiedSchedulers = qualifiedSchedulers;
        this.clock = clock;
        this.parentDisposable = parentDisposable;
        this.pendingBindings = new ConcurrentHashMap();
    }
}
