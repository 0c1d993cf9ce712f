/*
 * Turns each handled Throwable into two metric events with the same wall-clock millisecond
 * timestamp. One is a count event named handled_exception.<code> for the operational reporter. The
 * other is a LensExceptionEvent for the business reporter, carrying the code, the lens id and the
 * message. The code comes from testing the error against known failure types in a fixed order, and
 * anything unmatched is classed as unexpected.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.UnauthorizedApplicationException;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.concurrent.TimeUnit;

public final class HandledErrorConsumer implements Consumer {

    public final Clock clock;
    public final ValueCallback operationReporter;
    public final ValueCallback businessReporter;

    public HandledErrorConsumer(ValueCallback operationReporter, ValueCallback businessReporter) {
        // The clock is fixed to WallClock.INSTANCE rather than passed in, so every timestamp comes
        // from it.
        WallClock systemClock = WallClock.INSTANCE;
        Preconditions5.checkNotNullParameter(operationReporter, "operationMetricEventReporter");
        Preconditions5.checkNotNullParameter(businessReporter, "businessMetricEventReporter");
        this.operationReporter = operationReporter;
        this.businessReporter = businessReporter;
        this.clock = systemClock;
    }

    @Override
    public final void accept(Object obj) {
        Throwable t = (Throwable) obj;
        Preconditions5.checkNotNullParameter(t, "error");
        long timestamp = clock.now(TimeUnit.MILLISECONDS);
        String errorCode;
        // The checks run in order and the first match wins, so a type that is an instance of two
        // listed failures gets the earlier code.
        if (t instanceof UnauthorizedApplicationException) {
            errorCode = "unauthorized";
        } else if (t instanceof ImageProcessor.Failure.Graphics) {
            errorCode = "graphics_failure";
        } else if (t instanceof LensesComponent.Processor.Failure.Lens) {
            errorCode = "lens_error";
        } else if (t instanceof LensesComponent.Processor.Failure.Internal) {
            errorCode = "internal_error";
        } else if (t instanceof LensesComponent.Processor.Failure.LibraryLoading) {
            errorCode = "library_loading";
        } else {
            errorCode = "unexpected";
        }
        // Only lens failures carry an id; for every other error the business event gets null.
        String lensId = (t instanceof LensesComponent.Processor.Failure.Lens)
                ? ((LensesComponent.Processor.Failure.Lens) t).getId()
                : null;
        // For example, a graphics failure produces the metric name
        // handled_exception.graphics_failure.
        String metricName = "handled_exception.".concat(errorCode);
        Preconditions5.checkNotNullParameter(metricName, "name");
        // Each handled error is counted once, hence the fixed increment of 1.
        operationReporter.report(
                new CountEvent(
                        timestamp,
                        1L,
                        metricName
                )
        );
        // The message is passed unchanged and is null for errors created without one.
        businessReporter.report(
                new LensExceptionEvent(
                        timestamp,
                        errorCode,
                        lensId,
                        t.getMessage()
                )
        );
    }
}
