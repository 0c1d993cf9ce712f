/*
 * Tracks one executor task through an AtomicReference that holds null before the future is known,
 * then the future, then one of two sentinel states. call runs the task and ends in FINISHED.
 * setFuture and dispose race through compareAndSet, so a dispose that lands before setFuture still
 * cancels the future once it arrives.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A task handed straight to an executor; disposing it cancels its future, interrupting the
 * running task only when interruptOnCancel is set and another thread disposes it.
 */
public final class DirectTask extends AtomicReference<Future<?>> implements Callable<Void>, Disposable2 {
    /**
     * These sentinels are compared by identity only and are never run.
     */
    static final FutureTask<Void> FINISHED = new FutureTask<>(() -> { }, null);
    static final FutureTask<Void> DISPOSED = new FutureTask<>(() -> { }, null);

    public final Runnable runnable;
    public final boolean interruptOnCancel;
    /**
     * Holds the running thread only while call runs, so a dispose from inside the task itself
     * never interrupts its own thread.
     */
    public Thread runner;

    public DirectTask(Runnable runnable, boolean interruptOnCancel) {
        this.runnable = runnable;
        this.interruptOnCancel = interruptOnCancel;
    }

    @Override
    public final Void call() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
        } catch (Throwable ex) {
            SchedulerPlugins.onError(ex);
            // The error is reported first and then rethrown, so the executor's future also fails.
            throw ex;
        } finally {
            // FINISHED is stored even when the task threw, which makes later setFuture and dispose
            // calls do nothing.
            lazySet(FINISHED);
            this.runner = null;
        }
        return null;
    }

    public final void setFuture(Future<?> future) {
        for (;;) {
            Future<?> f = get();
            // A task that already ran needs no future.
            if (f == FINISHED) {
                return;
            }
            // If dispose ran first, it found null and only stored DISPOSED, so this path cancels
            // the late future.
            if (f == DISPOSED) {
                cancelFuture(future);
                return;
            }
            // If the CAS fails, a concurrent dispose or finish changed the state, and the loop
            // reads it again.
            if (compareAndSet(f, future)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        Future<?> f = get();
        // When f is null, no future exists yet, so only the DISPOSED marker is stored and
        // setFuture cancels the future later.
        if (f != FINISHED && f != DISPOSED && compareAndSet(f, DISPOSED) && f != null) {
            cancelFuture(f);
        }
    }

    @Override
    public final boolean isDisposed() {
        Future<?> f = get();
        return f == FINISHED || f == DISPOSED;
    }

    private void cancelFuture(Future<?> future) {
        future.cancel(this.runner != Thread.currentThread() && this.interruptOnCancel);
    }
}
