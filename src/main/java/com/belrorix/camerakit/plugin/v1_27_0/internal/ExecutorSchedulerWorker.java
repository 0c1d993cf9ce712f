/*
 * Scheduler worker backed by a ScheduledThreadPoolExecutor from PurgeAwareExecutors. Immediate and
 * delayed requests both go through scheduleActual. That method passes the runnable through the
 * SchedulerPlugins hook, wraps it in a TrackedTask, optionally offers it to a parent filter, and
 * then submits or schedules it. After dispose(), new requests get EmptyQueueDisposable and the
 * executor is shut down.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ExecutorSchedulerWorker extends AbstractScheduler {
    public final ScheduledThreadPoolExecutor executor;
    /**
     * Volatile so that a dispose on one thread is seen by scheduling calls made on other threads.
     */
    public volatile boolean disposed;

    public ExecutorSchedulerWorker(ThreadFactory threadFactory) {
        this.executor = PurgeAwareExecutors.newPurgeExecutor(threadFactory);
    }

    @Override
    public final Disposable schedule2(Runnable runnable) {
        // A zero delay takes the submit branch in scheduleActual, so the null time unit is never
        // read.
        return this.scheduleDelayed(runnable, 0L, null);
    }

    @Override
    public final Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        return disposed
                ? EmptyQueueDisposable.INSTANCE
                : scheduleActual(runnable, delay, timeUnit, null);
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }

        disposed = true;
        // shutdownNow stops the executor from accepting work, drops queued tasks and interrupts
        // running ones; the flag check above keeps this to a single call.
        executor.shutdownNow();
    }

    public final TrackedTask scheduleActual(Runnable runnable, long delay, TimeUnit unit, EventFilter parent) {
        runnable = SchedulerPlugins.onSchedule(runnable);

        TrackedTask run = new TrackedTask(runnable, parent);
        if (parent != null) {
            // If the parent refuses the task, it is returned without ever being submitted.
            if (!parent.isAllowed(run)) {
                return run;
            }
        }

        Future f;
        try {
            // Any delay of zero or less is submitted immediately, so a delay of -5 behaves like 0.
            if (delay <= 0L) {
                f = executor.submit((Callable) run);
            } else {
                f = executor.schedule((Callable) run, delay, unit);
            }
            run.setFuture(f);
        } catch (RejectedExecutionException ex) {
            if (parent != null) {
                parent.isRelevant(run);
            }
            SchedulerPlugins.onError(ex);
        }
        return run;
    }

}
