/*
 * Scheduler that runs every task on the calling thread before returning, so the returned
 * disposable has nothing left to cancel.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ImmediateScheduler extends Scheduler {
    public static final ImmediateScheduler INSTANCE = new ImmediateScheduler();

    @Override
    public final Disposable2 scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            // The delay blocks the caller; an interrupt while sleeping skips the task, restores
            // the thread's interrupt flag and reports the error.
            timeUnit.sleep(delay);
            SchedulerPlugins.requireRunnable(runnable).run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            SchedulerPlugins.onError(e);
        }
        return EmptyQueueDisposable.INSTANCE;
    }

    @Override
    public final BaseScheduler createWorker() {
        return new ImmediateWorker();
    }

    @Override
    public final Disposable2 scheduleNow(Runnable runnable) {
        SchedulerPlugins.requireRunnable(runnable).run();
        return EmptyQueueDisposable.INSTANCE;
    }
}
