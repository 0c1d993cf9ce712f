package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Observer shared by all sources of an IterableCompletable: the first error disposes the rest and
 * is passed on; completion is passed on once wip reaches zero.
 */
public final class IterableMergeObserver extends AtomicBoolean implements Subscriber3, Disposable2 {
    public final Subscriber3 downstream;
    public final DisposeOnClose set;
    public final AtomicInteger wip;

    public IterableMergeObserver(Subscriber3 downstream, DisposeOnClose set, AtomicInteger wip) {
        this.downstream = downstream;
        this.set = set;
        this.wip = wip;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        set.add(d);
    }

    @Override
    public final void onError(Throwable e) {
        set.dispose();
        if (compareAndSet(false, true)) {
            downstream.onError(e);
        } else {
            SchedulerPlugins.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        if (wip.decrementAndGet() == 0 && compareAndSet(false, true)) {
            downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        set.dispose();
        set(true);
    }

    @Override
    public final boolean isDisposed() {
        return set.disposed;
    }
}
