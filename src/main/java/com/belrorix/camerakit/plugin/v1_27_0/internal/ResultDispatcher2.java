/*
 * Runnable that schedules task on scheduler each time it runs and passes the returned handle,
 * together with observer, to DisposableHelper.replace; every run schedules the task again.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultDispatcher2 implements Runnable {
    public final Disposable3 observer;
    public final SchedulerProvider3 scheduler;
    public final Runnable task;

    public ResultDispatcher2(SchedulerProvider3 scheduler, Disposable3 observer, Runnable task) {
        this.scheduler = scheduler;
        this.observer = observer;
        this.task = task;
    }

    @Override
    public final void run() {
        DisposableHelper.replace(this.observer, this.scheduler.schedule(this.task));
    }
}
