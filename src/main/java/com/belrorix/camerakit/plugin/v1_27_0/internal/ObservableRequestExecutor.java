/*
 * Runs lens requests through a FilterApplicator and a filter manager. resolve hands the request to
 * the applicator, then runs a FilterManagerAction on the filter manager's scheduler. It blocks the
 * calling thread until that action finishes and rethrows any failure unchecked, and fetch takes
 * the same path. subscribe wraps the request and callbacks in a LensCallSource, and
 * scheduleTimeout defers to the applicator.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ObservableRequestExecutor implements LensRequestExecutor {

  public final FilterApplicator operation;
  public final CodecHost codec;
  public final FilterManager filterManager;
  public final FilterApplicator delegate;

  public ObservableRequestExecutor(RecorderCloseTask applicator, CodecHost codec, FilterManager filterManager) {
    this.operation = applicator;
    this.codec = codec;
    this.filterManager = filterManager;
    // operation and delegate both point to the single applicator argument.
    this.delegate = applicator;
  }

  @Override
  public Object fetch(ExtensionMarker2 marker) {
    return this.resolve(marker);
  }

  @Override
  public AbstractSource5 subscribe(Object request, Supplier2 onStarted, ValueMapper4 onFinished) {
    Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
    Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
    return AbstractSource5.create(new LensCallSource(this.filterManager, this.codec, this.operation, request, onStarted, onFinished, false));
  }

  @Override
  public Observable3 scheduleTimeout(long delay, TimeUnit timeUnit) {
    Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
    return this.delegate.scheduleTimeout(delay, timeUnit);
  }

  @Override
  public Object resolve(Object request) {
    Object result = this.operation.resolve(request);
    // Starts only after the applicator has produced its result, so the result is returned only
    // once this follow-up has finished.
    CompletableTask completable = CompletableTask.fromAction(new FilterManagerAction(this.filterManager)).subscribeOn(((SchedulerProvider) this.filterManager.schedulers).scheduler);
    BlockingObserver latch = new BlockingObserver();
    completable.subscribe(latch);
    // Block until the follow-up work on the filter manager has finished.
    if (latch.getCount() != 0L) {
      try {
        // On interrupt the observer is marked disposed and its subscription is disposed, which
        // stops the scheduled action before the interrupt is rethrown unchecked.
        latch.await();
      } catch (InterruptedException e) {
        latch.disposed = true;
        Disposable2 upstream = latch.subscription;
        if (upstream != null) {
          upstream.dispose();
        }
        throw ExceptionHelper.toRuntime(e);
      }
    }
    // An action error wins over the result: the applicator's value is discarded and the error is
    // thrown.
    Throwable error = latch.error;
    if (error != null) {
      throw ExceptionHelper.toRuntime(error);
    }
    return result;
  }
}
