/*
 * Runs the task, then enqueues a DrainTask for the same context on the owner executor's event
 * queue and drains that queue at once. If the task throws, no DrainTask is enqueued.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TaskRunner implements Runnable {
    public final TaskContext context;
    public final Runnable task;

    public TaskRunner(TaskContext cancellableDelegate, NonNullRunnable nonNullRunnable) {
        this.context = cancellableDelegate;
        this.task = nonNullRunnable;
    }

    @Override
    public final void run() {
        this.task.run();
        TaskContext cancellableDelegate = this.context;
        TaskQueue eventQueue = cancellableDelegate.owner.executor.eventQueue;
        eventQueue.enqueue(new DrainTask(cancellableDelegate));
        eventQueue.drain();
    }
}
