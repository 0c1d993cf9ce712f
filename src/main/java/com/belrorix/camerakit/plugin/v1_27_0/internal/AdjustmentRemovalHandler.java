/*
 * Reports a removed lens adjustment. accept casts its argument to Entry and rejects null. It then
 * reads the owner tracker's clock in milliseconds and passes an AdjustmentRemovedEvent, carrying
 * the adjustment id and the lens id text, to the tracker's eventSink.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class AdjustmentRemovalHandler implements ErrorConsumer2 {
    public final AdjustmentTracker owner;

    public AdjustmentRemovalHandler(AdjustmentTracker processor) {
        this.owner = processor;
    }

    @Override
    public final void accept(Object obj) {
        Entry properties = (Entry) obj;
        Preconditions5.checkNotNull(properties, "lensAdjustmentProperties");
        AdjustmentTracker processor = this.owner;
        processor.eventSink.accept2(new AdjustmentRemovedEvent(processor.clock.now(TimeUnit.MILLISECONDS), properties.adjustmentId, properties.lens.id.text));
    }
}
