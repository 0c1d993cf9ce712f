/*
 * Maps each RunningStatistics accumulator to an interval stream on the io scheduler of the
 * SchedulerProvider3 that source holds, and maps every tick through SourceValueMapper over that
 * accumulator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class WindowedAccumulator implements ValueMapper2
{
  public final long duration;

  public final TimeUnit unit;

  /**
   * Its component must be a SchedulerProvider3, because apply casts it to one.
   */
  public final SchedulerHolder source;

  public WindowedAccumulator( long duration, TimeUnit unit, SchedulerHolder coroutineScope )
  {
    this.duration = duration;
    this.unit = unit;
    this.source = coroutineScope;
  }

  @Override
  public Object apply( Object accumulator )
  {
    // The cast comes before the check, so an argument of the wrong type fails with
    // ClassCastException first.
    Preconditions5.checkNotNull( ( RunningStatistics )accumulator, "accumulator" );
    // duration fills both leading time arguments of interval, so duration 5 with SECONDS passes 5,
    // 5 and SECONDS.
    return Observable2.interval( duration, duration, unit,
        ( ( SchedulerProvider3 )source.component ).ioScheduler )
        .map( new SourceValueMapper(
            ( RunningStatistics )accumulator ) );
  }
}
