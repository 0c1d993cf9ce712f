/*
 * Mapper that turns each running-statistics accumulator into a periodic stream. The stream ticks
 * every time units on the owner's IO scheduler, first after one full period, and maps each tick
 * through ClockTimestampMapper with that accumulator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimedWindowMapper implements ValueMapper2 {
    public TimedWindowMapper(long time, TimeUnit unit, ErrorCallback owner) {
        this.time = time;
        this.unit = unit;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object item) {
        RunningStatistics runningStatistics = (RunningStatistics) item;
        Preconditions5.checkNotNull(runningStatistics, "accumulator");
        return Observable2.interval(this.time, this.time, this.unit, ((SchedulerProvider3) this.owner.provider).ioScheduler).map(new ClockTimestampMapper(runningStatistics));
    }

    public final TimeUnit unit;
    public final long time;
    public final ErrorCallback owner;
}
