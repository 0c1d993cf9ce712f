/*
 * Forwards an upstream's signals to one ResultObserver4 and keeps a copy-on-write array of
 * DrainState entries in observers. After each item it passes those entries to actual.onSubscribe,
 * and on termination it hands over the array swapped out by getAndSet. The instance is itself an
 * AtomicReference holding the upstream Disposable2, and dispose also clears its slot in parent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MulticastSubject extends AtomicReference
    implements Subscriber2, Disposable2 {
  /**
   * EMPTY and TERMINATED are both zero-length but distinct objects, so the states are told apart
   * by identity, not by contents.
   */
  public static final DrainState[] EMPTY = new DrainState[0];
  public static final DrainState[] TERMINATED = new DrainState[0];
  public final ResultObserver4 actual;
  public final AtomicReference parent;

  public final AtomicReference observers;
  public final AtomicBoolean once;

  /**
   * A plain boolean, so signals are taken to arrive one at a time; once set, later items are
   * dropped and later errors go to SchedulerPlugins.
   */
  public boolean done;

  public MulticastSubject(ResultObserver4 actual,
      AtomicReference parent) {
    this.actual = actual;
    this.parent = parent;
    this.observers = new AtomicReference(EMPTY);
    this.once = new AtomicBoolean();
  }

  @Override
  public final boolean isDisposed() {
    return observers.get() == TERMINATED;
  }

  @Override
  public final void onComplete() {
    if (!done) {
      done = true;
      actual.onComplete();
      // getAndSet swaps in TERMINATED and returns the old array, so these entries are handed over
      // here once and later remove calls find nothing.
      for (DrainState inner : (DrainState[]) observers.getAndSet(TERMINATED)) {
        actual.onSubscribe(inner);
      }
    }
  }

  /**
   * Removes one equal entry using a compare-and-set retry loop; nothing changes if the array is
   * empty or TERMINATED, or if the entry is absent.
   */
  public final void remove(DrainState inner) {
    while (true) {
      DrainState[] current = (DrainState[]) observers.get();
      int len = current.length;

      if (len == 0) {
        break;
      }

      int index = -1;
      for (int i = 0; i < len; i++) {
        if (current[i].equals(inner)) {
          index = i;
          break;
        }
      }

      if (index < 0) {
        break;
      }

      DrainState[] next;
      if (len == 1) {
        next = EMPTY;
      } else {
        // Example: removing b from [a, b, c] copies a, then copies c into index 1, giving [a, c].
        next = new DrainState[len - 1];

        System.arraycopy(current, 0, next, 0, index);
        System.arraycopy(current, index + 1, next, index, len - index - 1);
      }
      // A failed set means another thread replaced the array, so the loop starts again on the new
      // one.
      if (observers.compareAndSet(current, next)) {
        break;
      }
    }
  }

  @Override
  public final void dispose() {
    observers.set(TERMINATED);
    // Clears parent only if it still points at this instance.
    parent.compareAndSet(this, null);

    DisposableHelper.dispose(this);
  }

  @Override
  public final void onError(Throwable throwable) {
    if (!done) {
      done = true;
      actual.onError(throwable);
      for (DrainState inner : (DrainState[]) observers.getAndSet(TERMINATED)) {
        actual.onSubscribe(inner);
      }
    } else {
      SchedulerPlugins.onError(throwable);
    }
  }

  @Override
  public final void onSubscribe(Disposable2 disposable) {
    // Current entries are handed to actual only when DisposableHelper.setOnce accepts this
    // upstream.
    if (DisposableHelper.setOnce(this, disposable)) {
      for (DrainState inner : (DrainState[]) observers.get()) {
        actual.onSubscribe(inner);
      }
    }
  }

  @Override
  public final void onNext(Object item) {
    if (!done) {
      actual.onNext(item);
      for (DrainState inner : (DrainState[]) observers.get()) {
        actual.onSubscribe(inner);
      }
    }
  }
}
