/*
 * Schedules one TimerTickObserver per subscriber to run once on the given scheduler after the
 * given delay.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedEmitter extends Observable2 {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayedEmitter(long j, TimeUnit timeUnit, Scheduler scheduler) {
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        TimerTickObserver observer = new TimerTickObserver(subscriber2);
        // onSubscribe runs before scheduling, so the subscriber can dispose even before the task
        // exists.
        subscriber2.onSubscribe(observer);
        Disposable2 scheduleDirect = this.scheduler.scheduleDirect(observer, this.delay, this.unit);
        // The observer slot is non-null here only if disposal got in first. If it holds DISPOSED,
        // the new task is disposed instead of being left to run.
        if (!observer.compareAndSet(null, scheduleDirect) && observer.get() == DisposableHelper.DISPOSED) {
            scheduleDirect.dispose();
        }
    }
}
