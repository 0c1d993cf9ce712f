package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Maps each RunningStatistics accumulator to a stream of ticks on the io scheduler. Each tick is
 * turned into a value by ValueProvider2 over that accumulator.
 */
public final class WindowFunction implements ValueMapper2 {
    public final long timeout;
    public final TimeUnit unit;
    public final DefaultTracker2 scheduler;

    public WindowFunction(long period, TimeUnit timeUnit, DefaultTracker2 defaultTracker2) {
        timeout = period;
        unit = timeUnit;
        scheduler = defaultTracker2;
    }

    @Override
    public final Object apply(Object value) {
        RunningStatistics it = (RunningStatistics)value;
        Preconditions5.checkNotNull(it, "accumulator");
        long period = timeout;
        // The same period is passed as both arguments. For example, a period of 5 with SECONDS
        // yields values spaced 5 seconds apart.
        return Observable2.interval(period, period, unit, scheduler.schedulers.ioScheduler).map(new ValueProvider2(it));
    }
}
