package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Future;

public final class PendingTaskCancelTask implements Runnable {
    public final PendingTask task;

    public PendingTaskCancelTask(PendingTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        DelayedTaskScheduler delayed = task.delayedTaskScheduler;
        // cancel(false) lets a task that is already running finish rather than interrupting it.
        // The reference is cleared so a later run finds nothing to cancel.
        delayed.scheduled = false;
        Future<?> pendingTask = delayed.pendingTask;
        if (pendingTask != null) {
            pendingTask.cancel(false);
            delayed.pendingTask = null;
        }
    }
}
