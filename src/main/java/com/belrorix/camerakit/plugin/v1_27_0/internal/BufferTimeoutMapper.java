/*
 * For each statistics accumulator, starts an interval on the provider's I/O scheduler with the
 * configured duration as both its delay and its period. Each tick is mapped through flatMapFirst
 * into an AccumulatorFlushMapper built around that accumulator. The scheduler field is cast to
 * SchedulerProvider3 to reach its I/O scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class BufferTimeoutMapper implements Function {
    public final long duration;
    public final TimeUnit timeUnit;
    public final DefaultFilterApplicator4 scheduler;

    public BufferTimeoutMapper(long duration, TimeUnit timeUnit, DefaultFilterApplicator4 scheduler) {
        this.duration = duration;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object value) {
        RunningStatistics analyticsAccumulator = (RunningStatistics) value;
        Preconditions5.checkParameterNotNull(analyticsAccumulator, "accumulator");
        long period = this.duration;
        return Observable2.interval(period, period, this.timeUnit, ((SchedulerProvider3) this.scheduler.scheduler).ioScheduler).flatMapFirst(new AccumulatorFlushMapper(analyticsAccumulator));
    }
}
