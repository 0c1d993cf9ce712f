/*
 * Stream operator that wraps each downstream observer in an EventWrapper carrying the dispatcher,
 * then subscribes that wrapper to the upstream source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Subscribes a wrapping observer to the upstream {@link #source}.
 */
public final class SubscribeHandler2 extends BaseEventHandler {

    public final ResultCallback dispatcher;

    public SubscribeHandler2(BaseStream source, ConstantValueProducer dispatcher) {
        super(source);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void subscribeActual(Observer2 observer) {
        EventWrapper eventWrapper = new EventWrapper(observer, dispatcher);
        // The downstream gets its disposable before the upstream subscription starts, so it can
        // dispose before any event arrives.
        observer.onSubscribe(eventWrapper.disposable);
        source.subscribe(eventWrapper);
    }
}
