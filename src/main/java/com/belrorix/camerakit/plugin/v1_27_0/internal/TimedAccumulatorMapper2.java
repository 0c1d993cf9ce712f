/*
 * Maps each RunningStatistics accumulator to a repeating stream on source.scheduler.ioScheduler,
 * where ConstantMapper makes every tick emit that same accumulator. The timeout serves as both the
 * first delay and the period, so a timeout of 5 in seconds gives ticks at 5 s, 10 s and 15 s.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimedAccumulatorMapper2 implements Function {
    public final long timeout;
    public final TimeUnit unit;
    public final EffectPauser source;

    public TimedAccumulatorMapper2(long j, TimeUnit timeUnit, EffectPauser effectPauser) {
        this.timeout = j;
        this.unit = timeUnit;
        this.source = effectPauser;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStatistics runningStatistics = (RunningStatistics) obj;
        Intrinsics2.checkNotNullParameter(runningStatistics, "accumulator");
        return Observable3.interval(this.timeout, this.timeout, this.unit, this.source.scheduler.ioScheduler).map(new ConstantMapper(runningStatistics));
    }
}
