/*
 * Chains runs by having each call resubmit itself after its task finishes, so runs never overlap.
 * A finished dummy future marks disposed slots. setRest races dispose with compare-and-set, and
 * runner lets dispose avoid interrupting the thread it runs on.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A periodic task with no period: each run resubmits itself to the executor at once. first holds
 * the future of the first run, rest that of the latest resubmission.
 */
public final class InstantTask implements Callable<Void>, Disposable2 {
    public static final FutureTask<Void> CANCELLED = new FutureTask<>(RxFunctions.EMPTY_RUNNABLE, null);

    public final Runnable task;
    public final ExecutorService executor;
    public final AtomicReference first = new AtomicReference();
    public final AtomicReference rest = new AtomicReference();
    /**
     * Set only while call runs, so a dispose from inside the task cancels without interrupting
     * itself.
     */
    public Thread runner;

    public InstantTask(Runnable task, ExecutorService executor) {
        this.task = task;
        this.executor = executor;
    }

    @Override
    public final Void call() {
        this.runner = Thread.currentThread();
        try {
            this.task.run();
            setRest(this.executor.submit(this));
            this.runner = null;
        } catch (Throwable ex) {
            this.runner = null;
            SchedulerPlugins.onError(ex);
            // Rethrowing skips resubmission, so a failing task ends the chain.
            throw ex;
        }
        return null;
    }

    @Override
    public final void dispose() {
        Future<?> current = (Future<?>) this.first.getAndSet(CANCELLED);
        if (current != null && current != CANCELLED) {
            // This interrupts only when dispose comes from another thread than the running one.
            current.cancel(this.runner != Thread.currentThread());
        }
        current = (Future<?>) this.rest.getAndSet(CANCELLED);
        if (current != null && current != CANCELLED) {
            current.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.first.get() == CANCELLED;
    }

    public final void setRest(Future<?> f) {
        for (;;) {
            Object current = this.rest.get();
            // If dispose happened during the run, the fresh future is cancelled at once.
            if (current == CANCELLED) {
                f.cancel(this.runner != Thread.currentThread());
                return;
            }
            // If the compare-and-set fails, rest changed since get, so the loop retries.
            if (this.rest.compareAndSet(current, f)) {
                return;
            }
        }
    }
}
