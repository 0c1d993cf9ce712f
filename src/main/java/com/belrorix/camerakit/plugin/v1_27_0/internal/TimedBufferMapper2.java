/*
 * Maps each running statistics accumulator to a periodic interval stream on the timer's io
 * scheduler. The stored duration serves as both the initial delay and the period, and each tick is
 * mapped through a DelayedValueMapper holding that accumulator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimedBufferMapper2 implements ValueMapper {

    public final long duration;
    public final TimeUnit unit;

    public final FilterApplicator2 source;

    public TimedBufferMapper2(long duration, TimeUnit unit, FilterApplicator2 source) {
        this.duration = duration;
        this.unit = unit;
        this.source = source;
    }

    @Override
    public final Object apply(Object t) {
        RunningStatistics accumulator = (RunningStatistics) t;
        Intrinsics2.checkNotNull(accumulator, "accumulator");
        long j = this.duration;
        TimeUnit timeUnit = this.unit;
        // For a duration of 5 seconds, the first tick comes after 5 seconds and each later one 5
        // seconds after the last.
        return Observable3.interval(j, j, timeUnit,
                (source.timer)
                        .ioScheduler
        ).map(new DelayedValueMapper(
                accumulator));
    }
}
