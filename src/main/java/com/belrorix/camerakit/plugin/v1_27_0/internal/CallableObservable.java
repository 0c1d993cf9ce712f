/*
 * Single-value source that runs the Callable once for each subscriber and emits either its
 * non-null result or the error it raised.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableObservable
extends AbstractSource5 {
  public final Callable callable;

  public CallableObservable(Callable callable) {
    this.callable = callable;
  }

  @Override
  public final void subscribeActual(SingleObserver2 observer) {
    AtomicReferenceDisposable handle = Disposables2.empty();
    observer.onSubscribe(handle);
    // The subscriber may dispose inside onSubscribe; in that case the callable is never run.
    if (handle.isDisposed()) {
      return;
    }

    Object v;
    try {
      v = this.callable.call();
      // A null result becomes a NullPointerException and is delivered through onError.
      Objects.requireNonNull(v, "The callable returned a null value");
    } catch (Throwable e) {
      ErrorReporter2.throwIfFatal(e);
      if (!handle.isDisposed()) {
        observer.onError(e);
      } else {
        // An error that arrives after disposal goes to the global handler instead of being
        // dropped.
        SchedulerPlugins.onError(e);
      }
      return;
    }

    if (!handle.isDisposed()) {
      observer.onSuccess(v);
    }
  }
}
