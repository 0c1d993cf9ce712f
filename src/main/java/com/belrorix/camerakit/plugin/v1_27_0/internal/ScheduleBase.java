package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Work queued for a worker: call hands it to the worker once, unless it was disposed first.
 * Disposing it afterwards disposes what the worker returned.
 */
public abstract class ScheduleBase extends AtomicReference<Disposable2> implements Disposable2 {
    /** Marks work that is queued but not yet handed to a worker. */
    static final Disposable2 SUBSCRIBED = EmptyQueueDisposable.NEVER;
    static final Disposable2 DISPOSED = EmptyQueueDisposable.INSTANCE;

    public ScheduleBase() {
        super(SUBSCRIBED);
    }

    public final void call(BaseScheduler worker, SingleTerminalObserver completion) {
        if (get() != SUBSCRIBED) {
            return;
        }
        Disposable2 scheduled = schedule(worker, completion);
        if (!compareAndSet(SUBSCRIBED, scheduled)) {
            scheduled.dispose();
        }
    }

    public abstract Disposable2 schedule(BaseScheduler worker, SingleTerminalObserver completion);

    @Override
    public final boolean isDisposed() {
        return get() == DISPOSED;
    }

    @Override
    public final void dispose() {
        Disposable2 old = getAndSet(DISPOSED);
        if (old != DISPOSED && old != SUBSCRIBED) {
            old.dispose();
        }
    }
}
