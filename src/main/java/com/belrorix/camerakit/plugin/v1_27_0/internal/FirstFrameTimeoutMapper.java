package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class FirstFrameTimeoutMapper implements ValueMapper2 {
  public final SchedulerProvider3 context;
  public final Observable2 observable;
  public final ComponentAccessor bridge;

  public FirstFrameTimeoutMapper(
      SchedulerProvider3 context,
      Observable2 observable,
      ComponentAccessor bridge) {
    this.context = context;
    this.observable = observable;
    this.bridge = bridge;
  }

  @Override
  public final Object apply(Object x) {
    FirstFrameReady firstFrameReady = (FirstFrameReady) x;
    Preconditions5.checkNotNull(firstFrameReady, "firstFrameReady");
    // Ticks every second, starting immediately, on the SchedulerProvider3's scheduler. context must be
    // an SchedulerProvider3. switchMap drops the previous inner stream on each tick, and the stream
    // stops on an ErrorEvent matching this frame.
    return Observable2.interval(0, 1L, TimeUnit.SECONDS,
        context.mainScheduler)
        .switchMap(new TrackMapper(bridge, firstFrameReady))
        .distinctUntilChanged()
        .map(new IntToPairMapper(firstFrameReady))
        .takeUntil(observable.ofType(ErrorEvent.class)
            .filter(new MatchingIdPredicate(firstFrameReady)));
  }
}
