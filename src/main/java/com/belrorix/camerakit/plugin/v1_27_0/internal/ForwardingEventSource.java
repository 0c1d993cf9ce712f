/*
 * On each subscription, wraps the subscribing observer in an EventWrapper and pushes that wrapper
 * to the downstream inherited from BaseEventHandler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForwardingEventSource extends BaseEventHandler {

    public ForwardingEventSource(ObserverDelegate contextExecutor) {
        super(contextExecutor);
    }

    @Override
    public final void subscribeActual(Observer2 moduleEvent) {
        downstream.onNext(new EventWrapper(moduleEvent));
    }
}
