/*
 * Runnable wrapper that skips its task once disposed. If the task throws, the wrapper marks itself
 * cancelled, disposes the given scheduler, passes the error to SchedulerPlugins.onError and then
 * rethrows it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CancellableRunnable3 implements Disposable2, Runnable {
    public volatile boolean cancelled;
    public final Runnable task;
    public final BaseScheduler disposable;

    public CancellableRunnable3(Runnable runnable, BaseScheduler disposable) {
        this.task = runnable;
        this.disposable = disposable;
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelled;
    }

    @Override
    public final void dispose() {
        // The volatile flag is set before the scheduler is disposed, so any run that starts
        // afterwards skips the task.
        this.cancelled = true;
        this.disposable.dispose();
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            try {
                this.task.run();
            } catch (Throwable th) {
                // Disposing first means a failed task never runs again through this wrapper.
                dispose();
                SchedulerPlugins.onError(th);
                throw th;
            }
        }
    }
}
