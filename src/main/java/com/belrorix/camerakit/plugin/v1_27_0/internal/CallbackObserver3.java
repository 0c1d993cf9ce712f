/*
 * Wraps a downstream Observer3 and runs the supplied callbacks before it forwards each signal. In
 * onSubscribe it passes itself downstream, so dispose reaches the stored upstream Disposable. The
 * shared done flag lets at most one terminal signal through and sends later errors to
 * SchedulerPlugins.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CallbackObserver3
    implements Observer3, Disposable {
  public final Observer3 downstream;

  public final ValueConsumer nextConsumer;
  public final ValueConsumer errorConsumer;
  public final ThrowingRunnable completeAction;
  public final ThrowingRunnable finallyAction;

  public Disposable upstreamDisposable;
  public boolean done;

  public CallbackObserver3(Observer3 downstream,
      ValueConsumer onNext,
      ValueConsumer onError,
      ThrowingRunnable onComplete,
      ThrowingRunnable onFinally) {
    this.downstream = downstream;
    this.nextConsumer = onNext;
    this.errorConsumer = onError;
    this.completeAction = onComplete;
    this.finallyAction = onFinally;
  }

  @Override
  public final void onSubscribe(Disposable disposable) {
    if (DisposableHelper.validate(upstreamDisposable, disposable)) {
      upstreamDisposable = disposable;

      downstream.onSubscribe(this);
    }
  }

  @Override
  public final void dispose() {
    // Needs onSubscribe to have stored upstreamDisposable first, because the field is null before
    // that.
    upstreamDisposable.dispose();
  }

  @Override
  public final void onNext(Object value) {
    if (done) {
      return;
    }
    try {
      nextConsumer.accept(value);
    } catch (Throwable ex) {
      ErrorReporter2.throwIfFatal(ex);
      // A failing onNext callback cancels upstream and becomes an error, and the value itself is
      // not forwarded.
      upstreamDisposable.dispose();
      onError(ex);
      return;
    }
    downstream.onNext(value);
  }

  @Override
  public final void onError(Throwable throwable) {
    if (done) {
      SchedulerPlugins.onError(throwable);
      return;
    }
    // done is set before the callbacks run, so a re-entrant error goes to SchedulerPlugins instead.
    done = true;
    try {
      errorConsumer.accept(throwable);
    } catch (Throwable ex) {
      ErrorReporter2.throwIfFatal(ex);
      // Both errors reach downstream together in a CompositeException.
      throwable = new CompositeException(throwable, ex);
    }
    downstream.onError(throwable);
    try {
      // Runs after downstream has terminated, so its failure can only go to SchedulerPlugins.
      finallyAction.run();
    } catch (Throwable ex) {
      ErrorReporter2.throwIfFatal(ex);
      SchedulerPlugins.onError(ex);
    }
  }

  @Override
  public final void onComplete() {
    if (done) {
      return;
    }
    try {
      completeAction.run();
    } catch (Throwable throwable) {
      ErrorReporter2.throwIfFatal(throwable);
      onError(throwable);
      return;
    }
    done = true;
    downstream.onComplete();
    try {
      finallyAction.run();
    } catch (Throwable throwable) {
      ErrorReporter2.throwIfFatal(throwable);
      SchedulerPlugins.onError(throwable);
    }
  }
}
