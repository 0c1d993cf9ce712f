/*
 * Runs the wrapped task on each run call unless cancelled is set. ran is marked before the task
 * starts, so it stays true even if the task throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CancellableRunnable2 implements Runnable {
    public boolean cancelled;
    public boolean ran;
    public final Runnable task;

    public CancellableRunnable2(Runnable runnable) {
        this.task = Checks.checkNotNull(runnable, "task");
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            this.ran = true;
            this.task.run();
        }
    }
}
