/*
 * Coordinates n inner sources for a single-result zip: the AtomicInteger counts sources still owed
 * a value, each value is stored at its index, and the last arrival applies the zipper to the array
 * and signals the observer once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ZipCoordinator extends AtomicInteger implements Disposable2 {

  public final SingleObserver2 observer;
  public final ValueMapper2 zipper;
  public final InnerObserver6[] inner;
  public Object[] values;

  public ZipCoordinator(SingleObserver2 observer, int n, ValueMapper2 zipper) {
    super(n);
    this.observer = observer;
    this.zipper = zipper;
    InnerObserver6[] as = new InnerObserver6[n];
    for (int i = 0; i < n; i++) {
      as[i] = new InnerObserver6(this, i);
    }
    this.inner = as;
    this.values = new Object[n];
  }

  @Override
  public final boolean isDisposed() {
    // Disposed once the count reaches zero, which also happens after the result is delivered.
    return get() <= 0;
  }

  @Override
  public final void dispose() {
    // getAndSet lets only one of several concurrent calls dispose, and a coordinator that already
    // finished is not disposed again.
    if (getAndSet(0) > 0) {
      for (InnerObserver6 ze : inner) {
        ze.getClass();
        DisposableHelper.dispose(ze);
      }
      values = null;
    }
  }

  public final void innerNext(int index, Object value) {
    Object[] array = values;

    if (array != null) {
      array[index] = value;
    }
    // Example: with n = 3 the count goes 3, 2, 1, 0, and only the third value triggers the zipper.
    if (decrementAndGet() == 0) {
      Object dto;
      try {
        dto = zipper.apply(array);
        Objects.requireNonNull(dto, "The zipper returned a null value");
      } catch (Throwable ex) {
        ErrorReporter2.report(ex);
        this.values = null;
        observer.onError(ex);
        return;
      }

      // Cleared before onSuccess so the array is not retained after delivery.
      this.values = null;
      observer.onSuccess(dto);
    }
  }
}
