/*
 * Wraps a Callable as a single-value stream source: each subscription calls it once and delivers
 * the result, and get returns a result synchronously. A null result becomes a NullPointerException
 * on both paths.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class CallableSingle extends BaseStream implements ValueSupplier2 {

  public final Callable callable;

  public CallableSingle(Callable callable) {
    this.callable = callable;
  }

  @Override
  public final void subscribeActual(Observer2 observer) {
    SingleItemSubscription subscriber = new SingleItemSubscription(observer);
    // The subscriber reaches the observer before the call runs, so the observer can dispose it
    // while the callable executes.
    observer.onSubscribe(subscriber);

    Object value;

    try {
      value = callable.call();
      Objects.requireNonNull(value, "The callable returned a null value");
    } catch (Throwable t) {
      ErrorReporter2.report(t);
      // When the subscriber's state reads 4, the error goes to SchedulerPlugins.onError instead of
      // the observer.
      if (subscriber.get() == 4) {
        SchedulerPlugins.onError(t);
      } else {
        observer.onError(t);
      }
      return;
    }

    subscriber.complete(value);
  }

  @Override
  public final Object get() {
    try {
      Object call = callable.call();
      Objects.requireNonNull(call, "The callable returned a null value");
      return call;
    } catch (Throwable undeclared) {
      // Checked exceptions from call leave unwrapped, since rethrow throws them through an
      // unchecked generic cast.
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
