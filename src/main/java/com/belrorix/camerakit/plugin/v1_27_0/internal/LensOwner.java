/*
 * Holds the settings for a hint stream: the logger, the presenter, the scheduler and the
 * default-hint timeout with its unit. The stream itself is built lazily by LensStreamCombiner,
 * which receives this owner and reads those settings. hints() fetches the stream from the lazy
 * provider, so building it waits until the first call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/** Supplies a lazily created hint stream. */
public final class LensOwner implements HintProvider {

  public final ValueProvider defaultHint;
  public final Observable2 logger;
  public final LensRepository hintPresenter;
  public final SchedulerProvider3 taskScheduler;
  public final long timeout;
  public final TimeUnit timeoutUnit;

  public LensOwner(Observable2 logger, LensRepository hintPresenter, SchedulerProvider3 taskScheduler, long timeout, TimeUnit showDefaultHintAfterTimeoutUnit) {
    // Only the unit is checked for null; the other arguments are stored as given.
    Intrinsics2.checkNotNullParameter(showDefaultHintAfterTimeoutUnit, "showDefaultHintAfterTimeoutUnit");
    this.logger = logger;
    this.hintPresenter = hintPresenter;
    this.taskScheduler = taskScheduler;
    this.timeout = timeout;
    this.timeoutUnit = showDefaultHintAfterTimeoutUnit;
    // Assigned last, so every other field is already set before the combiner can read this owner.
    this.defaultHint = LazyProvider.lazy(new LensStreamCombiner(this));
  }

  public final Observable2 hints() {
    return (Observable2) defaultHint.getValue();
  }
}
