package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The values of the subject it wraps, offered as a plain source: subscribers can observe the
 * subject but not push into it.
 */
public final class CarouselViewEventsProvider extends Observable3 {
    public final WrappableFlowable subject;

    public CarouselViewEventsProvider(WrappableFlowable subject) {
        this.subject = subject;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {
        this.subject.subscribe(observer);
    }
}
