package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Maps an {@link RunningStatistics} to a stream that emits its accumulated items at a fixed period.
 */
public final class TimeoutAccumulatorFunction implements ValueMapper2 {
    public final long timeoutMillis;
    public final TimeUnit unit;
    public final MainThreadDispatcher timeoutSource;

    public TimeoutAccumulatorFunction(long timeoutMillis, TimeUnit unit, MainThreadDispatcher timeoutSource) {
        this.timeoutMillis = timeoutMillis;
        this.unit = unit;
        this.timeoutSource = timeoutSource;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics accumulator = (RunningStatistics) obj;
        Intrinsics.checkNotNullParameter(accumulator, "accumulator");
        // Despite its name, this value is read in unit, not necessarily in milliseconds.
        long timeoutMillis = this.timeoutMillis;
        // The same value is used as delay and period, so the first emission comes one full period
        // after subscription. timeoutSource.scheduler must be an SchedulerProvider3.
        return Observable3.interval(timeoutMillis, timeoutMillis, unit, timeoutSource.scheduler.ioScheduler).map(new ClockTimestampMapper(accumulator));
    }
}
