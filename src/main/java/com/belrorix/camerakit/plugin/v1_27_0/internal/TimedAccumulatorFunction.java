/*
 * Maps each RunningStatistics accumulator to a periodic stream on the io scheduler whose ticks are
 * mapped through a ValueSupplier of that accumulator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimedAccumulatorFunction implements ValueMapper {
   public final long interval;
   public final TimeUnit unit;
   public final SchedulerHolder schedulers;

   public TimedAccumulatorFunction(long interval, TimeUnit unit, SchedulerHolder schedulers) {
      this.interval = interval;
      this.unit = unit;
      this.schedulers = schedulers;
   }

   @Override
   public final Object apply(Object value) {
      RunningStatistics accumulator = (RunningStatistics)value;
      NullChecks.checkNotNullParameter(accumulator, "accumulator");
      long period = this.interval;
      TimeUnit unit = this.unit;
      // Initial delay and period are both interval, so with 5 seconds the first tick comes at 5 s
      // and then one every 5 s.
      return Observable2.interval(period, period, unit, ((SchedulerProvider)this.schedulers.component).ioScheduler).map(new ValueSupplier(accumulator));
   }
}
