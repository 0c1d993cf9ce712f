/*
 * When run as a Runnable, subscribes itself to the worker source and passes completion and errors
 * straight to its downstream. The upstream disposable is set once as this AtomicReference's value.
 * Disposing clears both that reference and the separate tasks holder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObserver4 extends AtomicReference implements Downstream, Disposable2, Runnable {

    public final Downstream downstream;
    public final ReferenceDisposable tasks;
    public final Observable worker;

    public SubscribeOnObserver4(Downstream downstream, Observable worker) {
        this.downstream = downstream;
        this.worker = worker;
        this.tasks = new ReferenceDisposable();
    }

    @Override
    public final boolean isDisposed() {
        // The disposed state reflects only the upstream reference, not tasks.
        return DisposableHelper.isDisposed((Disposable2) this.get());
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(this.tasks);
    }

    @Override
    public final void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // setOnce keeps only the first upstream passed in.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void run() {
        this.worker.subscribe(this);
    }
}
