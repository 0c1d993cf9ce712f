/*
 * Maps each RunningStatistics accumulator to an interval stream whose ticks pass through a
 * ProviderMapper built around that accumulator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimeoutWindowFunction implements ValueMapper2 {

    public final long timeout;
    public final TimeUnit unit;
    public final LensKeyHolder schedulers;

    public TimeoutWindowFunction(long timeoutWindow, TimeUnit units, LensKeyHolder schedulersHolder) {
        this.timeout = timeoutWindow;
        this.unit = units;
        this.schedulers = schedulersHolder;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics accumulator = (RunningStatistics) obj;
        Preconditions5.checkNotNull(accumulator, "accumulator");
        long timeWindow = timeout;
        // The initial delay equals the period: with 5 and SECONDS, ticks come at 5, 10 and 15
        // seconds, on the scheduler taken from schedulers.component.
        return Observable2.interval(timeWindow, timeWindow, unit, ((SchedulersHolder) schedulers.component).scheduler)
                .map(new ProviderMapper(accumulator));
    }
}
