/*
 * Single observer that passes results straight downstream but disposes the upstream on the given
 * scheduler. The atomic reference holds the upstream disposable from onSubscribe until dispose
 * swaps in DISPOSED.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObserver2 extends AtomicReference
        implements SingleObserver2, Disposable2, Runnable {

    public Disposable2 upstream;
    public final SingleObserver2 downstream;
    public final Scheduler scheduler;

    public SubscribeOnObserver2(SingleObserver2 downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public final void dispose() {
        // getAndSet lets only one dispose act: a repeat call sees DISPOSED and schedules nothing.
        Disposable2 d = (Disposable2) getAndSet(DisposableHelper.DISPOSED);
        if (d != DisposableHelper.DISPOSED) {
            // Kept in a field because run, which does the disposal, executes later on the
            // scheduler.
            upstream = d;
            scheduler.scheduleDirect(this);
        }
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        downstream.onSuccess(value);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void run() {
        upstream.dispose();
    }
}
