/*
 * Per-source observer of a ZipCoordinator. It keeps its slot index, and keeps its own upstream
 * Disposable2 in the AtomicReference it extends. A success goes to innerNext with that index. The
 * first error reported by any inner disposes every other inner, drops the collected values and
 * fails the coordinator's observer. Any later error goes to SchedulerPlugins.onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver6 extends AtomicReference implements SingleObserver2 {
  public final ZipCoordinator parent;
  public final int index;

  public InnerObserver6(ZipCoordinator zipParent, int i) {
    this.parent = zipParent;
    this.index = i;
  }

  @Override
  public final void onError(Throwable th) {
    ZipCoordinator zipParent = this.parent;
    int i = this.index;
    // getAndSet(0) on the coordinator's counter means only one error can see a positive value;
    // every later error, from this inner or another, reads 0.
    int previous = zipParent.getAndSet(0);
    if (previous > 0) {
      InnerObserver6[] observers = zipParent.inner;
      int length = observers.length;
      // Disposes the inners before this index, and the loop below disposes the ones after it,
      // skipping this observer's own slot. With three inners and index 1, slot 0 is disposed here
      // and slot 2 below.
      for (int j = 0; j < i; j++) {
        InnerObserver6 innerObserver = observers[j];
        innerObserver.getClass();
        DisposableHelper.dispose(innerObserver);
      }
      while (true) {
        i++;
        if (i < length) {
          InnerObserver6 innerObserver2 = observers[i];
          innerObserver2.getClass();
          DisposableHelper.dispose(innerObserver2);
        } else {
          // The values are cleared before onError, so partial results are released and never
          // combined.
          zipParent.values = null;
          zipParent.observer.onError(th);
          return;
        }
      }
    } else {
      // Reached when the zip has already ended, so the error bypasses the observer.
      SchedulerPlugins.onError(th);
    }
  }

  @Override
  public final void onSubscribe(Disposable2 disposable2) {
    // Stores the upstream disposable in this reference so DisposableHelper.dispose on this inner
    // can cancel it.
    DisposableHelper.setOnce(this, disposable2);
  }

  @Override
  public final void onSuccess(Object obj) {
    this.parent.innerNext(this.index, obj);
  }
}
