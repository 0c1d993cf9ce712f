package com.belrorix.camerakit.plugin.v1_27_0.internal;

// Action that removes a task from the task collection of its pool.
public final class RemoveTaskRunnable implements Action3 {
    public final TaskPool pool;
    public final PooledTask task;

    public RemoveTaskRunnable(TaskPool pool, PooledTask task) {
        this.pool = pool;
        this.task = task;
    }

    @Override
    public final void run() {
        this.pool.tasks.remove(task);
    }
}
