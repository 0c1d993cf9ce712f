/*
 * Single-value source that signals its observer after a delay of 250 units of the given time unit
 * on the given scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedOperator extends AbstractSource5 {
    /**
     * The 250 is measured in timeUnit, whatever that unit is.
     */
    public final long delayMs = 250;
    public final TimeUnit timeUnit;
    public final TaskScheduler scheduler;

    public DelayedOperator(TimeUnit timeUnit, TaskScheduler scheduler) {
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver2 singleObserver2) {
        DelayedDisposable delayedObserver = new DelayedDisposable(singleObserver2);
        // The observer gets its disposable before the timer starts, so it can dispose before the
        // delayed task runs.
        singleObserver2.onSubscribe(delayedObserver);
        // Disposing the observer's handle also cancels the scheduled task.
        DisposableHelper.replace(delayedObserver, this.scheduler.scheduleDirect(delayedObserver, this.delayMs, this.timeUnit));
    }
}
