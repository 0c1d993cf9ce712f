/*
 * Inner observer that passes a terminal signal to its parent AtomicDisposableObserver. Whichever
 * of onComplete or onError first sets the parent's done flag disposes the parent and forwards the
 * signal to the parent's downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SinkObserver extends AtomicReference implements Downstream {
    public final AtomicDisposableObserver upstream;

    public SinkObserver(AtomicDisposableObserver upstream) {
        this.upstream = upstream;
    }

    @Override
    public final void onComplete() {
        AtomicDisposableObserver atomicDisposableObserver = this.upstream;
        if (!atomicDisposableObserver.done.compareAndSet(false, true)) {
            return;
        }
        DisposableHelper.dispose(atomicDisposableObserver);
        atomicDisposableObserver.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        AtomicDisposableObserver atomicDisposableObserver = this.upstream;
        if (atomicDisposableObserver.done.compareAndSet(false, true)) {
            DisposableHelper.dispose(atomicDisposableObserver);
            atomicDisposableObserver.downstream.onError(th);
            return;
        }
        // A late error goes to SchedulerPlugins.onError, whereas a late completion is ignored.
        SchedulerPlugins.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // Keeps this observer's own subscription, set at most once.
        DisposableHelper.setOnce(this, disposable);
    }
}
