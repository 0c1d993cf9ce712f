package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Observes a single-value source for a completion observer: the value is dropped and the
 * observer completes; an error is handed on.
 */
public final class ObserverDelegate implements SingleObserver2 {
    public final Downstream downstream;

    public ObserverDelegate(Downstream downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        this.downstream.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }
}
