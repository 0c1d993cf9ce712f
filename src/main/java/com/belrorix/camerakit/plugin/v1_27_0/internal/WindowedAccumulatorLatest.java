package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class WindowedAccumulatorLatest implements ValueMapper2
{
  public final long duration;

  public final TimeUnit unit;

  public final DefaultTracker4 source;

  public WindowedAccumulatorLatest( long duration, TimeUnit unit, DefaultTracker4 coroutineScope )
  {
    this.duration = duration;
    this.unit = unit;
    this.source = coroutineScope;
  }

  @Override
  public Object apply( Object accumulator )
  {
    Preconditions5.checkNotNull( ( RunningStatistics )accumulator, "accumulator" );
    return Observable2.interval( duration, duration, unit,
        ( ( SchedulerProvider3 )source.schedulers ).ioScheduler )
        .map( new LatestAccumulatorMapper(
            ( RunningStatistics )accumulator ) );
  }
}
