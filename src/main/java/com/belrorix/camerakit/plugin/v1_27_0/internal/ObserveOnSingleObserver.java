/*
 * Moves a single result onto a scheduler. onSuccess or onError stores the value or error and
 * schedules this object as a Runnable. run later passes the stored outcome to the wrapped
 * observer. The AtomicReference holds first the upstream disposable and then the scheduled task,
 * and dispose and isDisposed act on whichever is current.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnSingleObserver extends AtomicReference implements SingleObserver2, Disposable2, Runnable {
    public Object value;
    public Throwable error;
    public final SingleObserver2 observer;
    public final Scheduler scheduler;

    public ObserveOnSingleObserver(SingleObserver2 singleObserver, Scheduler scheduler) {
        this.observer = singleObserver;
        this.scheduler = scheduler;
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onError(Throwable th) {
        this.error = th;
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        // Only the first upstream is accepted, and the downstream receives this wrapper rather
        // than the upstream itself.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.observer.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        this.value = obj;
        DisposableHelper.replace(this, this.scheduler.scheduleDirect(this));
    }

    @Override
    public void run() {
        // The error is checked first, so a stored error wins over any stored value.
        Throwable th = this.error;
        if (th != null) {
            this.observer.onError(th);
        } else {
            this.observer.onSuccess(this.value);
        }
    }
}
