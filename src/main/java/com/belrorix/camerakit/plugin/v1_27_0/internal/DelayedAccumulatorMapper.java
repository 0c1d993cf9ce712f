/*
 * Turns a running-statistics accumulator into a periodic stream: an interval on the I/O scheduler
 * ticks once per timeout, and each tick is flat-mapped through a function bound to that
 * accumulator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedAccumulatorMapper implements Function {
    public final long timeout;
    public final TimeUnit timeUnit;
    public final DefaultTracker3 scheduler;

    public DelayedAccumulatorMapper(long timeout, TimeUnit timeUnit, DefaultTracker3 scheduler) {
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics state = (RunningStatistics) obj;
        Intrinsics2.checkNotNullParameter(state, "accumulator");
        // The initial delay and the period are both timeout, so 5 seconds gives ticks at 5, 10 and
        // 15 seconds.
        return Observable2.interval(timeout, timeout, timeUnit, scheduler.timeProvider.ioScheduler).flatMap(new SupplierFunction(state));
    }
}
