/*
 * A one-shot timer task for a subscriber. When run, it emits 0L and then completes, and the
 * inherited reference records whether it was disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds the scheduled task in the inherited reference; running it emits 0 and completes, unless
 * disposed first.
 */
public final class TimerTickObserver extends AtomicReference implements Disposable2, Runnable {
    public final Subscriber2 downstream;

    public TimerTickObserver(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void run() {
        // A task disposed before it fires emits nothing, not even completion.
        if (!isDisposed()) {
            this.downstream.onNext(0L);
            // The held value is replaced before onComplete. From then on, isDisposed reports
            // false, because only DISPOSED counts.
            lazySet(EmptyQueueDisposable.INSTANCE);
            this.downstream.onComplete();
        }
    }
}
