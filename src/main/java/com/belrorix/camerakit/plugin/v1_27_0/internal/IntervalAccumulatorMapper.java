/*
 * Maps each RunningStatistics accumulator to a periodic stream on the component's io scheduler,
 * with each tick turned into a value by a ClockTimestampMapper bound to that accumulator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class IntervalAccumulatorMapper implements ValueMapper2 {

    public final long period;
    public final TimeUnit unit;
    public final SchedulerComponent scheduler;

    public IntervalAccumulatorMapper(long period, TimeUnit unit, SchedulerComponent scheduler) {
        this.period = period;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics accumulator = (RunningStatistics) obj;
        Preconditions5.checkNotNullParameter(accumulator, "accumulator");
        // The first tick waits one full period, the same as the spacing between ticks;
        // scheduler.component must be a SchedulerProvider3.
        return Observable2.interval(period, this.period, this.unit, ((SchedulerProvider3) scheduler.component).ioScheduler).map(new ClockTimestampMapper(accumulator));
    }
}
