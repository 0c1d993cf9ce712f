/*
 * When run, hands a new DelayedTaskRunnable for its scheduler to that scheduler's executor, so the
 * work runs there and not on the calling thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ExecutorRunnable implements Runnable {
    public final DelayedTaskScheduler target;

    public final void run() {
        DelayedTaskScheduler scheduler = this.target;
        scheduler.executor.execute(new DelayedTaskRunnable(scheduler));
    }

    public ExecutorRunnable(DelayedTaskScheduler scheduler) {
        this.target = scheduler;
    }
}
