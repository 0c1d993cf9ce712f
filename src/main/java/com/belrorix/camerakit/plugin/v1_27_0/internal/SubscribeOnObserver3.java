/*
 * Single observer that is also a disposable and a runnable. Running it hands the observer itself
 * to the worker's onResult, and success and error signals pass straight through to the downstream
 * observer. The atomic reference it extends holds the upstream disposable set in onSubscribe.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObserver3 extends AtomicReference
        implements SingleObserver2, Disposable2, Runnable {

    public final SingleObserver2 downstream;
    public final ChainedDisposable resources;
    public final ResultListener2 worker;

    public SubscribeOnObserver3(SingleObserver2 actual, ResultListener2 source) {
        this.downstream = actual;
        this.worker = source;
        this.resources = new ChainedDisposable();
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((DisposableResource) get());
    }

    @Override
    public final void dispose() {
        // Disposes the upstream held in this reference and then the chained resources, while
        // isDisposed checks only the upstream.
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(resources);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        DisposableHelper.set(this, d);
    }

    @Override
    public final void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public final void run() {
        worker.onResult(this);
    }
}
