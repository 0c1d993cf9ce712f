/*
 * Delayed task that emits one value to a debounce observer when run, but only if its index still
 * equals the owner's current index, so a newer value supersedes it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedEmitter2 extends AtomicReference
        implements Runnable, Disposable2 {
  public final Object value;
  public final long time;
  public final DebounceObserver owner;
  public final AtomicBoolean fired = new AtomicBoolean();

  public DelayedEmitter2(Object value, long idx, DebounceObserver owner) {
    this.value = value;
    this.time = idx;
    this.owner = owner;
  }

  @Override
  public final void run() {
    // The fired flag makes run emit at most once, even if the task is run twice.
    if (fired.compareAndSet(false, true)) {
      // Only the value with the owner's current index is emitted
      if (time == owner.index) {
        owner.downstream.onNext(value);
        DisposableHelper.dispose(this);
      }
    }
  }

  @Override
  public final void dispose() {
    DisposableHelper.dispose(this);
  }

  @Override
  public final boolean isDisposed() {
    return get() == DisposableHelper.DISPOSED;
  }
}
