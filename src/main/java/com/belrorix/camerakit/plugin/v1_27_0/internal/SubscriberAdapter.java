package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Forwards subscription and errors to the wrapped subscriber and completes it when a value arrives.
 */
public final class SubscriberAdapter implements ResultCallback4 {
    public final Subscriber3 downstream;

    public SubscriberAdapter(Subscriber3 subscriber3) {
        this.downstream = subscriber3;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        downstream.onSubscribe(disposable);
    }

    @Override
    public final void onError(Throwable throwable) {
        downstream.onError(throwable);
    }

    @Override
    public final void onNext(Object obj) {
        downstream.onComplete();
    }
}
