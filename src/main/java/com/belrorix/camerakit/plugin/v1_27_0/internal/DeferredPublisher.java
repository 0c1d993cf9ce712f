/*
 * Stream operator that, on each subscription, subscribes the upstream source through an
 * ErrorFallbackSubscriber that wraps the downstream observer together with the error transformer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredPublisher extends BaseEventHandler {
    public final ValueMapper2 transformer;

    public DeferredPublisher(BaseStream stream, ErrorTransformer errorTransformer) {
        super(stream);
        this.transformer = errorTransformer;
    }

    @Override
    public final void subscribeActual(Observer2 subscriber) {
        this.source.subscribe(new ErrorFallbackSubscriber(subscriber, this.transformer));
    }
}
