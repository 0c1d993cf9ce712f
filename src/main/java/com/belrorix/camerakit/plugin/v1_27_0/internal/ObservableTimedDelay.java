/*
 * Subscribes to the upstream through a DelayedObserver that holds the timeout, unit and a
 * scheduler worker.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ObservableTimedDelay extends SourceObservable2 {
    public final boolean delayError;
    public final Scheduler scheduler;
    public final long timeout;
    public final TimeUnit unit;

    public ObservableTimedDelay(Publisher2 upstream, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(upstream);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        // delayError is fixed to false here, so subscribeActual always wraps the observer in
        // ResultHolder.
        this.delayError = false;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.SourceObservable2
    public final void subscribeActual(Subscriber2 observer) {
        Subscriber2 safeObserver = this.delayError ? observer : new ResultHolder(observer);
        // Each subscription creates its own worker, so separate subscribers do not share delayed
        // tasks.
        BaseScheduler createWorker = this.scheduler.createWorker();
        source.subscribe(new DelayedObserver(safeObserver, this.timeout, this.unit, createWorker, this.delayError));
    }
}
