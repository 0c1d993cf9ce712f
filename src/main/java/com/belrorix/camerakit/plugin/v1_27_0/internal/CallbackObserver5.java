/*
 * Sits between an upstream source and a downstream observer, and runs the callbacks held in an
 * ObservableWrapper around each terminal event and around disposal. onSubscribe must come first:
 * it runs the observer callback and stores the upstream handle that the other methods read and
 * compare against DISPOSED. On a terminal event, mapper or errorHandler runs first, then
 * finalAction, before downstream is signalled. current runs after the signal, and its failures go
 * to SchedulerPlugins.onError because downstream has already been told.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Arrays;

public final class CallbackObserver5 implements Downstream, Disposable2 {
  public Disposable2 upstreamDisposable;
  public final ObservableWrapper callbacks;
  public final Downstream downstream;

  public CallbackObserver5(ObservableWrapper callbacks, Downstream downstream) {
    this.callbacks = callbacks;
    this.downstream = downstream;
  }

  @Override
  public final boolean isDisposed() {
    return upstreamDisposable.isDisposed();
  }

  @Override
  public final void onComplete() {
    // DISPOSED here means the subscribe callback failed and downstream already has that error, so
    // nothing more is sent.
    if (upstreamDisposable == DisposableHelper.DISPOSED) {
      return;
    }
    try {
      callbacks.mapper.run();
      callbacks.finalAction.run();
    } catch (Throwable th) {
      ErrorReporter2.throwIfFatal(th);
      // A failing callback turns completion into an error for downstream, and current is skipped
      // on this path.
      downstream.onError(th);
      return;
    }
    downstream.onComplete();
    try {
      callbacks.current.run();
    } catch (Throwable th) {
      ErrorReporter2.throwIfFatal(th);
      SchedulerPlugins.onError(th);
    }
  }

  @Override
  public final void dispose() {
    try {
      // The filter callback runs before upstream is disposed; its failure is reported globally and
      // does not stop disposal.
      callbacks.filter.run();
    } catch (Throwable th) {
      ErrorReporter2.throwIfFatal(th);
      SchedulerPlugins.onError(th);
    }
    upstreamDisposable.dispose();
  }

  @Override
  public final void onError(Throwable error) {
    Throwable error2 = error;
    if (upstreamDisposable == DisposableHelper.DISPOSED) {
      SchedulerPlugins.onError(error2);
      return;
    }
    try {
      callbacks.errorHandler.accept(error2);
      callbacks.finalAction.run();
    } catch (Throwable th) {
      ErrorReporter2.throwIfFatal(th);
      // Downstream receives both the original error and the callback's failure together, so
      // neither is lost.
      error2 = new CompositeException(Arrays.asList(new Throwable[] { error2, th }));
    }
    downstream.onError(error2);
    try {
      callbacks.current.run();
    } catch (Throwable th2) {
      ErrorReporter2.throwIfFatal(th2);
      SchedulerPlugins.onError(th2);
    }
  }

  @Override
  public final void onSubscribe(Disposable2 disposable2) {
    Disposable2 d = disposable2;
    try {
      callbacks.observer.accept(d);
    } catch (Throwable th) {
      ErrorReporter2.throwIfFatal(th);
      // If the subscribe callback throws, upstream is disposed and downstream is told of the error
      // through EmptyQueueDisposable.error.
      d.dispose();
      upstreamDisposable = DisposableHelper.DISPOSED;
      EmptyQueueDisposable.error(th, downstream);
      return;
    }
    // Only a handle accepted by validate is stored and announced to downstream.
    if (DisposableHelper.validate(upstreamDisposable, d)) {
      upstreamDisposable = d;
      downstream.onSubscribe(this);
    }
  }
}
