/*
 * Passes signals downstream until disposed, using the AtomicBoolean base as the disposed flag.
 * dispose flips the flag once and hands a DisposeRunnable for this observer to the scheduler, so
 * disposal runs as a scheduled task.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelOnceObserver extends AtomicBoolean implements Subscriber2, Disposable2 {
  public final Subscriber2 downstream;
  public final TaskScheduler scheduler;

  public Disposable2 subscription;

  public CancelOnceObserver(Subscriber2 actual, TaskScheduler scheduler) {
    this.downstream = actual;
    this.scheduler = scheduler;
  }

  @Override
  public final void onSubscribe(Disposable2 s) {
    if (DisposableHelper.validate(this.subscription, s)) {
      this.subscription = s;
      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onNext(Object t) {
    if (!get()) {
      downstream.onNext(t);
    }
  }

  @Override
  public final void onError(Throwable t) {
    if (get()) {
      // An error that arrives after disposal goes to the global error hook instead of downstream.
      SchedulerPlugins.onError(t);
    } else {
      downstream.onError(t);
    }
  }

  @Override
  public final void onComplete() {
    if (!get()) {
      downstream.onComplete();
    }
  }

  @Override
  public final void dispose() {
    if (compareAndSet(false, true)) {
      scheduler.schedule(new DisposeRunnable(this));
    }
  }

  @Override
  public final boolean isDisposed() {
    return get();
  }
}
