/*
 * For each statistics accumulator, builds an interval stream on the operation's io scheduler that
 * first fires after one period and then every period, mapping each tick through an UptimeMapper
 * for that accumulator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimedAccumulator2 implements ValueMapper2 {

  public final long period;

  public final TimeUnit unit;
  public final Operation operation;

  public TimedAccumulator2(long period, TimeUnit unit, Operation operation) {
    this.period = period;
    this.unit = unit;
    this.operation = operation;
  }

  @Override
  public final Object apply(Object o) {
    RunningStatistics accumulator = (RunningStatistics)o;
    Preconditions5.checkNotNullParameter(accumulator, "accumulator");
    // Example: period 5 with unit SECONDS ticks at 5 s, 10 s, 15 s and so on.
    long delay = period;
    return Observable3.interval(delay, delay, unit, ((SchedulerProvider3) operation.provider).ioScheduler)
        .map(new UptimeMapper(accumulator));
  }
}
