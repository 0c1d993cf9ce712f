package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NeverRetryPolicy extends Observable {
    public static final NeverRetryPolicy INSTANCE = new NeverRetryPolicy();

    @Override
    public final void configure(DisposableObserver disposableObserver) {
        disposableObserver.onSubscribe(EmptyQueueDisposable.NEVER);
    }
}
