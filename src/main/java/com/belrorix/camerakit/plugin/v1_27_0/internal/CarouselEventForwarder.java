/*
 * Subscribes to the wrapped publisher through a new DoFinallyObserver2 on each subscription, which
 * joins the subscriber with the event sink action.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CarouselEventForwarder extends SourceObservable2 {
    public final Action3 eventSink;

    public CarouselEventForwarder(Publisher2 publisher2, Action3 action3) {
        super(publisher2);
        this.eventSink = action3;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        this.source.subscribe(new DoFinallyObserver2(subscriber2, this.eventSink));
    }
}
