/*
 * Maps each RunningStatistics accumulator to a timer stream that ticks every windowSize timeUnit
 * units on the io scheduler, with the first tick also after one window. Each tick switches to a
 * TimeSourceMapper for that accumulator, and switchMap drops the previous tick's inner stream when
 * the next tick arrives.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimedWindowAccumulator implements ValueMapper2 {
    public final long windowSize;
    public final TimeUnit timeUnit;
    public final SchedulersComponent scheduler;

    public TimedWindowAccumulator(long timeWindow, TimeUnit timeUnit2, SchedulersComponent schedulersComponent) {
        this.windowSize = timeWindow;
        this.timeUnit = timeUnit2;
        this.scheduler = schedulersComponent;
    }

    @Override
    public final Object apply(Object o) {
        RunningStatistics runningStatistics = (RunningStatistics) o;
        Intrinsics2.checkNotNullParameter(runningStatistics, "accumulator");
        long j = this.windowSize;
        return Observable2.interval(j, j, this.timeUnit, ((SchedulerProvider3) this.scheduler.schedulers).ioScheduler).switchMap(new TimeSourceMapper(runningStatistics));
    }
}
