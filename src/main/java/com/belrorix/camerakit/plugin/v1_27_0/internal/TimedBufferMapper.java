package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimedBufferMapper implements Function {
    public final long period;
    public final TimeUnit unit;
    public final SubscriptionHolder holder;

    public TimedBufferMapper(long j, TimeUnit timeUnit, SubscriptionHolder subscriptionHolder) {
        this.period = j;
        this.unit = timeUnit;
        this.holder = subscriptionHolder;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        Intrinsics2.i(runningStatistics, "accumulator");
        long j = this.period;
        // The period is given as both first and second argument, ticks run on the SchedulerProvider3
        // ioScheduler, and holder.c must be an SchedulerProvider3 or the cast throws.
        return Observable3.i(j, j, this.unit, ((SchedulerProvider3) this.holder.c).ioScheduler).y0(new ConstantSourceMapper(runningStatistics));
    }
}
