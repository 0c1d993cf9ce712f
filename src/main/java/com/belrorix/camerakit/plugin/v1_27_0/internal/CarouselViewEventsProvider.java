package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Hands each value on to the subject it wraps.
 */
public final class CarouselViewEventsProvider implements ErrorConsumer2 {
    public final WrappableFlowable subject;

    public CarouselViewEventsProvider(WrappableFlowable subject) {
        this.subject = subject;
    }

    @Override
    public final void accept(Object value) {
        this.subject.onNext(value);
    }
}
