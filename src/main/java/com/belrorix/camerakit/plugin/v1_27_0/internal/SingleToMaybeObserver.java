package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Hands the events of a single-value source on to an observer that may also see completion
 * without a value (it never does here).
 */
public final class SingleToMaybeObserver implements SingleObserver2 {
    public final SingleObserver downstream;

    public SingleToMaybeObserver(SingleObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        this.downstream.onSubscribe(d);
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }
}
