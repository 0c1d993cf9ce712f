/*
 * Marks the task cancelled first, then removes it from its owner's task collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TaskRemover implements Runnable {
    public final TaskQueue owner;
    public final QueuedTask task;

    public TaskRemover(TaskQueue taskQueue, QueuedTask queuedTask) {
        this.owner = taskQueue;
        this.task = queuedTask;
    }

    @Override
    public final void run() {
        this.task.cancelled = true;
        this.owner.tasks.remove(this.task);
    }
}
