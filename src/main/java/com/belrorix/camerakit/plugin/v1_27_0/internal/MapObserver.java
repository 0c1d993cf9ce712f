/*
 * Applies a ValueMapper2 to a single success value before passing it downstream. Errors and the
 * subscription pass through unchanged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class MapObserver implements SingleObserver2 {
  public final SingleObserver2 downstream;
  public final ValueMapper2 mapper;

  public MapObserver(SingleObserver2 singleObserver2, ValueMapper2 valueMapper2) {
    this.downstream = singleObserver2;
    this.mapper = valueMapper2;
  }

  public final void onError(Throwable th) {
    this.downstream.onError(th);
  }

  public final void onSubscribe(Disposable2 disposable2) {
    this.downstream.onSubscribe(disposable2);
  }

  public final void onSuccess(Object obj) {
    Object mapped;
    try {
      mapped = this.mapper.apply(obj);
      // A null result from the mapper becomes a NullPointerException, which is then delivered as
      // onError.
      Objects.requireNonNull(mapped, "The mapper function returned a null value.");
    } catch (Throwable th) {
      // throwIfFatal runs before onError, so whatever it rethrows escapes instead of reaching the
      // downstream. In that case onSuccess is also skipped.
      ErrorReporter2.throwIfFatal(th);
      this.downstream.onError(th);
      return;
    }
    // This call sits outside the try, so an exception thrown by the downstream onSuccess is not
    // reported back to the same downstream as onError.
    this.downstream.onSuccess(mapped);
  }
}
