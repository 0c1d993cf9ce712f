/*
 * When run, schedules task on the worker and swaps the resulting Disposable into observer. The
 * observer therefore holds the most recently scheduled piece of work.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DisposingRunnable implements Runnable {
    public final ExecutorWorker scheduler;
    public final ReferenceDisposable observer;
    public final Runnable task;

    public DisposingRunnable(
            ExecutorWorker scheduler,
            ReferenceDisposable observer,
            Runnable task) {
        this.scheduler = scheduler;
        this.observer = observer;
        this.task = task;
    }

    @Override
    public final void run() {
        Disposable disposable = this.scheduler.schedule2(task);
        DisposableHelper.replace(observer, disposable);
    }
}
