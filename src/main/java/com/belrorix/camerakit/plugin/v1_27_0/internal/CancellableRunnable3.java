package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CancellableRunnable3 implements CancelHandle, Runnable {
    public volatile boolean cancelled;
    public final Runnable task;
    public final BaseScheduler disposable;

    public CancellableRunnable3(Runnable runnable, BaseScheduler disposable) {
        this.task = runnable;
        this.disposable = disposable;
    }

    @Override
    public final boolean isCancelled() {
        return this.cancelled;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        this.disposable.dispose();
    }

    @Override
    public final void run() {
        if (!this.cancelled) {
            try {
                this.task.run();
            } catch (Throwable th) {
                cancel();
                SchedulerPlugins.onError(th);
                throw th;
            }
        }
    }
}
