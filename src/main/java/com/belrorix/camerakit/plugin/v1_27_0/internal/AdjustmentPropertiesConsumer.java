/*
 * Turns each lens adjustment entry it receives into an AdjustmentApplied event and passes it to
 * the tracker's event sink. The event carries the tracker clock's time in milliseconds, the
 * entry's adjustment id and the lens id text. An input that is not an Entry fails the cast before
 * any event is built.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class AdjustmentPropertiesConsumer implements ErrorConsumer2 {
    public final AdjustmentTracker adjustmentHandler;

    public AdjustmentPropertiesConsumer(AdjustmentTracker adjustmentTracker) {
        this.adjustmentHandler = adjustmentTracker;
    }

    @Override
    public final void accept(Object value) {
        Entry entry = (Entry) value;
        Preconditions5.checkParameterNotNull(entry, "lensAdjustmentProperties");
        AdjustmentTracker tracker = this.adjustmentHandler;
        AdjustmentApplied adjustmentApplied = new AdjustmentApplied(tracker.clock.now(TimeUnit.MILLISECONDS), entry.adjustmentId, entry.lens.id.text);
        tracker.eventSink.accept(adjustmentApplied);
    }
}
