package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes a single's outcome to a stream subscriber: the value as the one item and then completion,
 * or the error.
 */
public final class SingleObserverAdapter implements SingleObserver2 {
    public final Subscriber2 downstream;

    public SingleObserverAdapter(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        downstream.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Object value) {
        downstream.onNext(value);
        downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }
}
