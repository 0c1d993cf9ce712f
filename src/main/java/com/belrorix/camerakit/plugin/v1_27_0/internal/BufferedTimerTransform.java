/*
 * Turns an accumulator into a repeating timer stream on the IO scheduler taken from the holder.
 * Each tick is mapped through a ClockTimestampMapper bound to that same accumulator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class BufferedTimerTransform implements ValueMapper2 {
    public final long period;
    public final TimeUnit unit;
    public final FilterApplicator3 schedulerHolder;

    public BufferedTimerTransform(long j, TimeUnit timeUnit, FilterApplicator3 filterApplicator3) {
        this.period = j;
        this.unit = timeUnit;
        this.schedulerHolder = filterApplicator3;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics accumulator = (RunningStatistics) obj;
        Preconditions5.checkNotNullParameter(accumulator, "accumulator");
        // The period is passed twice, as both the initial delay and the spacing, so ticks are
        // evenly spaced from subscription.
        return Observable2.interval(this.period, this.period, this.unit, this.schedulerHolder.scheduler.ioScheduler).map(new ClockTimestampMapper(accumulator));
    }
}
