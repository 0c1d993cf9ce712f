/*
 * Single source that, on each subscription, forwards the subscriber to the SingleSubject given at
 * construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SinkSubscriber extends AbstractSource5 {
    public final ResultListener2 emitter;

    public SinkSubscriber(SingleSubject singleSubject) {
        emitter = singleSubject;
    }

    @Override
    public final void subscribeActual(SingleObserver2 singleObserver2) {
        // Every subscriber reaches the emitter wrapped in a DisposableForwarder2.
        emitter.onResult(new DisposableForwarder2(singleObserver2));
    }
}
