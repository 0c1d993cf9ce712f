/*
 * Maps each RunningStatistics accumulator to an interval stream on the io scheduler, passing
 * duration for both interval time arguments. Each tick is mapped through LatestAccumulatorMapper
 * over that accumulator. Unlike WindowedAccumulator, it takes the SchedulerProvider3 directly.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class WindowedAccumulatorLatest implements ValueMapper2
{
  public final long duration;

  public final TimeUnit unit;

  public final SchedulerProvider3 schedulers;

  public WindowedAccumulatorLatest( long duration, TimeUnit unit, SchedulerProvider3 schedulers )
  {
    this.duration = duration;
    this.unit = unit;
    this.schedulers = schedulers;
  }

  @Override
  public Object apply( Object accumulator )
  {
    // The cast comes before the check, so an argument of the wrong type fails with
    // ClassCastException first.
    Preconditions5.checkNotNull( ( RunningStatistics )accumulator, "accumulator" );
    return Observable2.interval( duration, duration, unit,
        schedulers.ioScheduler )
        .map( new LatestAccumulatorMapper(
            ( RunningStatistics )accumulator ) );
  }
}
