/*
 * Runs a periodic action and keeps, as its atomic value, either the executor's future for it or
 * the FINISHED or DISPOSED sentinel. setFuture stores the future after scheduling, and dispose
 * swaps in DISPOSED and cancels the held future. runner lets a cancel made from inside run skip
 * interrupting its own thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A periodic task handed straight to an executor. A run that throws disposes the task, so the
 * period ends with the error.
 */
public final class PeriodicDirectTask extends AtomicReference<Future<?>> implements Runnable, Disposable2 {
    static final FutureTask<Void> FINISHED = new FutureTask<>(RxFunctions.EMPTY_RUNNABLE, null);
    static final FutureTask<Void> DISPOSED = new FutureTask<>(RxFunctions.EMPTY_RUNNABLE, null);

    public final Runnable runnable;
    public final boolean interruptOnCancel;
    public Thread runner;

    public PeriodicDirectTask(Runnable runnable, boolean interruptOnCancel) {
        this.runnable = runnable;
        this.interruptOnCancel = interruptOnCancel;
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
            this.runner = null;
        } catch (Throwable ex) {
            // Disposing before runner is cleared means the cancel sees this thread as the runner,
            // so it does not interrupt itself.
            dispose();
            this.runner = null;
            SchedulerPlugins.onError(ex);
            throw ex;
        }
    }

    public final void setFuture(Future<?> future) {
        for (;;) {
            Future<?> f = get();
            if (f == FINISHED) {
                return;
            }
            if (f == DISPOSED) {
                // dispose came first, so the new future is cancelled at once; it interrupts only
                // when interruptOnCancel is set and the call is not made from within run.
                future.cancel(this.runner != Thread.currentThread() && this.interruptOnCancel);
                return;
            }
            if (compareAndSet(f, future)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        // Only the call that wins the swap to DISPOSED cancels, so two dispose calls cancel once;
        // a null value means no future was set yet.
        if (f != FINISHED && f != DISPOSED && compareAndSet(f, DISPOSED) && f != null) {
            f.cancel(this.runner != Thread.currentThread() && this.interruptOnCancel);
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }
}
