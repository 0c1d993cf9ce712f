/*
 * Delays a signal: on subscription the observer gets a BackpressureSubscription, which is then
 * handed to the scheduler to run after the configured delay and unit.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedCompletable extends BaseStream {
  public final long delay;
  public final TimeUnit unit;
  public final Scheduler scheduler;

  public DelayedCompletable(long delay, TimeUnit unit, Scheduler scheduler) {
    this.delay = delay;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  @Override
  public final void subscribeActual(Observer2 observer) {
    BackpressureSubscription parent = new BackpressureSubscription(observer);
    observer.onSubscribe(parent);
    Disposable2 disposable2 = this.scheduler.scheduleDirect(parent, this.delay, this.unit);
    // A DISPOSED slot means the observer cancelled while scheduling was in progress, so the newly
    // scheduled task is disposed rather than left pending.
    if (!parent.compareAndSet(null, disposable2) && parent.get() == DisposableHelper.DISPOSED) {
      disposable2.dispose();
    }
  }
}
