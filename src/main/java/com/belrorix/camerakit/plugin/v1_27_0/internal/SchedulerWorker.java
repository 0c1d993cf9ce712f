/*
 * Runs tasks on its own scheduled thread pool built from the given thread factory. Tasks pass
 * through SchedulerPlugins.onSchedule and are wrapped in a TrackedTask that holds their future; a
 * parent EventFilter may be offered the task first. After dispose the pool is shut down, and
 * schedule and scheduleAfter return EmptyQueueDisposable.INSTANCE without running anything.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class SchedulerWorker extends BaseScheduler {

    /**
     * volatile, so a dispose on one thread is seen by schedule calls on other threads.
     */
    public volatile boolean disposed;

    public final ScheduledThreadPoolExecutor executor;

    public SchedulerWorker(ThreadFactory threadFactory) {
        this.executor = SchedulerSupport.createExecutor(threadFactory);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public Disposable2 scheduleAfter(final Runnable action, long delayTime, TimeUnit unit) {
        if (disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }
        return scheduleActual(action, delayTime, unit, null);
    }

    @Override
    public Disposable2 schedule(final Runnable action) {
        // A null unit works here because a zero delay goes to submit, which never reads the unit.
        return scheduleAfter(action, 0, null);
    }

    @Override
    public void dispose() {
        // The flag check limits shutdownNow to the first dispose; later calls do nothing.
        if (!disposed) {
            disposed = true;
            executor.shutdownNow();
        }
    }

    public TrackedTask scheduleActual(Runnable action, long delayTime, TimeUnit unit, EventFilter parent) {
        Runnable run = SchedulerPlugins.onSchedule(action);
        TrackedTask sr = new TrackedTask(run, parent);

        if (parent != null) {
            // A parent that refuses the task gets it back unscheduled, and it never reaches the
            // executor.
            if (!parent.isAllowed(sr)) {
                return sr;
            }
        }

        Future<?> f;
        try {
            if (delayTime <= 0) {
                f = executor.submit((Callable<Object>)sr);
            } else {
                f = executor.schedule((Callable<Object>)sr, delayTime, unit);
            }
            sr.setFuture(f);
        } catch (RejectedExecutionException ex) {
            // On rejection the parent's isRelevant is called with the task, and the error goes to
            // SchedulerPlugins.onError. The returned task then never had setFuture called.
            if (parent != null) {
                parent.isRelevant(sr);
            }
            SchedulerPlugins.onError(ex);
        }

        return sr;
    }

}
