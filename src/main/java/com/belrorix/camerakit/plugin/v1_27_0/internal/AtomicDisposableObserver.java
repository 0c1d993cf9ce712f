/*
 * Passes at most one terminal signal to a downstream while owning two disposables: the upstream
 * one held in this AtomicReference, and a SinkObserver built around this object. The done flag
 * makes dispose, onError and onComplete mutually exclusive, so whichever flips it first wins.
 * onSubscribe accepts an upstream only once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver extends AtomicReference<Disposable> implements Downstream,
        Disposable2 {
    public final Downstream downstream;
    public final SinkObserver timeoutTask;
    public final AtomicBoolean done;

    public AtomicDisposableObserver(Downstream disposableObserver) {
        downstream = disposableObserver;
        timeoutTask = new SinkObserver(this);
        done = new AtomicBoolean();
    }

    @Override
    public final void dispose() {
        // Only the first of dispose, onError or onComplete gets past this flag, so a repeated
        // dispose does nothing.
        if (done.compareAndSet(false, true)) {
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(timeoutTask);
        }
    }

    @Override
    public final boolean isDisposed() {
        // Reads true after onError or onComplete as well, not only after dispose.
        return done.get();
    }

    @Override
    public final void onError(Throwable th) {
        if (done.compareAndSet(false, true)) {
            DisposableHelper.dispose(timeoutTask);
            downstream.onError(th);
            return;
        }
        // An error that arrives after termination or disposal cannot reach downstream, so it goes
        // to SchedulerPlugins.onError instead.
        SchedulerPlugins.onError(th);
    }

    @Override
    public final void onComplete() {
        if (done.compareAndSet(false, true)) {
            DisposableHelper.dispose(timeoutTask);
            downstream.onComplete();
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.setOnce(this, disposable);
    }
}
