/*
 * Offers each incoming SourceInfo to the MulticastProcessor obtained from the media processor's
 * delegate, then drains it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RequestOfferConsumer implements ErrorConsumer2 {
    public final DefaultLensMediaProcessor source$delegate;

    public RequestOfferConsumer(DefaultLensMediaProcessor defaultLensMediaProcessor) {
        this.source$delegate = defaultLensMediaProcessor;
    }

    @Override
    public final void accept(Object o) {
        SourceInfo sourceInfo = (SourceInfo) o;
        Intrinsics2.checkNotNullParameter(sourceInfo, "request");
        MulticastProcessor processor = (MulticastProcessor) this.source$delegate.core$delegate.getValue();
        NullChecks.requireNonNull(sourceInfo, "offer called with a null value.");
        // Offers made after the processor is done are dropped; a full queue drops the item without
        // draining; fusion mode rejects offers with IllegalStateException.
        if (!processor.done) {
            if (processor.sourceMode != 0) {
                throw new IllegalStateException("offer() should not be called in fusion mode!");
            }
            if (processor.queue.offer(sourceInfo)) {
                processor.drain();
            }
        }
    }
}
