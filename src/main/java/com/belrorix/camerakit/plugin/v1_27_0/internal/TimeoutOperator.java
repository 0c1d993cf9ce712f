/*
 * Applies a time window to a source by subscribing it through a DebounceObserver that wraps the
 * downstream in a ResultHolder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimeoutOperator extends SourceObservable2 {
    public final long timeout;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public TimeoutOperator(Publisher2 source, long timeout, TimeUnit unit, Scheduler scheduler) {
        super(source);
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber2 observer) {

        // Each subscription gets its own worker from the scheduler, so separate subscribers never
        // share timing state.
        this.source.subscribe(new DebounceObserver(new ResultHolder(observer), this.timeout, this.unit, this.scheduler.createWorker()));

    }
}
