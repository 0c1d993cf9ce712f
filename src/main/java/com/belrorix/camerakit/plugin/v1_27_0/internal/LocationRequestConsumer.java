/*
 * Feeds each location request into the processor that LocationProcessorImpl holds lazily. The
 * request is offered to the processor's queue, and the processor drains after a successful offer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LocationRequestConsumer implements ErrorConsumer2 {
    public final LocationProcessorImpl subject;

    public LocationRequestConsumer(LocationProcessorImpl source) {
        this.subject = source;
    }

    @Override
    public final void accept(Object obj) {
        IndexedBase locationRequest = (IndexedBase) obj;
        Intrinsics2.checkNotNullParameter(locationRequest, "locationRequest");
        MulticastProcessor multicastProcessor = (MulticastProcessor) this.subject.lazyLensScope.getValue();
        multicastProcessor.getClass();
        ExceptionHelper.requireNonNull(locationRequest, "offer called with a null value.");
        // Requests that arrive after the processor is done are dropped without error. A non-zero
        // sourceMode rejects offers with IllegalStateException.
        if (!multicastProcessor.done) {
            if (multicastProcessor.sourceMode != 0) {
                throw new IllegalStateException("offer() should not be called in fusion mode!");
            } else if (multicastProcessor.queue.offer(locationRequest)) {
                multicastProcessor.drain();
            }
        }
    }
}
