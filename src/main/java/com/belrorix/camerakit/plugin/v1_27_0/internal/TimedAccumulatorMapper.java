/*
 * For each accumulator, returns an interval sequence run on the applicator's io scheduler, and
 * maps each tick through a CounterValueMapper over that accumulator. A new sequence is created per
 * accumulator, so every one gets its own timer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimedAccumulatorMapper implements Function {

    public final long period;

    public final TimeUnit unit;

    public final DefaultFilterApplicator3 applicator;

    public TimedAccumulatorMapper(long period, TimeUnit timeUnit, DefaultFilterApplicator3 defaultFilterApplicator3) {
        this.period = period;
        this.unit = timeUnit;
        this.applicator = defaultFilterApplicator3;
    }

    @Override
    public Object apply(Object obj) {
        RunningStatistics statistics = (RunningStatistics) obj;
        Intrinsics2.checkNotNullParameter(statistics, "accumulator");
        // The same value is used for both the initial delay and the period; for example, 5 with
        // SECONDS gives a first tick after 5 s and then one every 5 s.
        long period = this.period;
        return Observable3.interval(period, period, this.unit, this.applicator.timeSource.ioScheduler).map(new CounterValueMapper(statistics));
    }
}
