package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * A task that can be put on the recorder's scheduler after a delay, and taken off again before it
 * runs.
 */
public final class ScheduleTask implements Runnable {
    public final Runnable action;
    public Disposable scheduled;

    public ScheduleTask(Runnable action) {
        Preconditions3.checkNotNullParameter(action, "action");
        this.action = action;
    }

    public final synchronized void schedule(SchedulerHandle scheduler, long delayMs) {
        Preconditions3.checkNotNullParameter(scheduler, "scheduler");
        cancel();
        scheduled = scheduler.scheduleDelayed(this, delayMs, TimeUnit.MILLISECONDS);
    }

    public final synchronized void cancel() {
        if (scheduled != null) {
            scheduled.dispose();
            scheduled = null;
        }
    }

    @Override
    public final void run() {
        synchronized (this) {
            scheduled = null;
        }
        action.run();
    }
}
