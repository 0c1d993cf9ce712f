/*
 * Runs Runnables on a ScheduledExecutorService and wraps each one in a TrackedTask added to tasks.
 * A single dispose() therefore reaches every outstanding task through tasks.dispose(). Once the
 * worker is disposed, scheduleDelayed returns EmptyQueueDisposable.INSTANCE without scheduling
 * anything. The same happens when the executor rejects a task, which also disposes the worker.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Worker that tracks its scheduled tasks in a {@link DisposeOnClose}.
 */
public final class ScheduledWorker2 extends AbstractScheduler {

    /**
     * The flag is volatile, so a dispose on one thread is visible to scheduleDelayed calls on
     * other threads.
     */
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;
    public final DisposeOnClose tasks;

    public ScheduledWorker2(ScheduledExecutorService executor) {
        this.executor = executor;
        this.tasks = new DisposeOnClose();
    }

    @Override
    public final void dispose() {
        if (!disposed) {
            disposed = true;
            this.tasks.dispose();
        }
    }

    @Override
    public final Disposable scheduleDelayed(Runnable action, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }
        // The SchedulerPlugins hook may return a wrapped Runnable, and the wrapped form is what
        // actually runs.
        Runnable decoratedRun = SchedulerPlugins.onSchedule(action);

        TrackedTask scheduledRunnable = new TrackedTask(decoratedRun, this.tasks);
        // The task is registered before it is submitted, so a dispose that happens during
        // submission still reaches it.
        this.tasks.add(scheduledRunnable);

        try {
            Future future;
            // A zero or negative delay uses submit instead of schedule. For example, a delay of -5
            // runs as soon as a thread is free.
            if (delay <= 0) {
                future = this.executor.submit((Callable) scheduledRunnable);
            } else {
                future = this.executor.schedule((Callable) scheduledRunnable, delay, unit);
            }
            // The Future is stored only after submission succeeds. A rejected task never receives
            // one.
            scheduledRunnable.setFuture(future);
        } catch (RejectedExecutionException ex) {
            // A rejection disposes the whole worker, so every later call also returns
            // EmptyQueueDisposable.INSTANCE. The exception is reported to SchedulerPlugins.onError
            // instead of being thrown to the caller.
            dispose();
            SchedulerPlugins.onError(ex);
            return EmptyQueueDisposable.INSTANCE;
        }

        return scheduledRunnable;
    }
}
