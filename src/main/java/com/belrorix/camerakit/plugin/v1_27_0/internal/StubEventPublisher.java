/*
 * On subscription, the created source calls the uploader's context with the stored events, the
 * stub and the uploader's wallClock, then emits the result as the single success. On
 * CallsiteException it logs the message and delivers the error at most once, disposing the
 * emitter's previous resource.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Maps a DefaultStub to a source that publishes the held events through the uploader's
 * context.
 */
public final class StubEventPublisher implements ValueMapper2 {

  public final EventUploader service;
  public final Iterable events;

  public StubEventPublisher(EventUploader uploader, Iterable iterable) {
    this.service = uploader;
    this.events = iterable;
  }

  public static final void publishEvents(EventUploader this$0, Iterable iterable,
          DefaultStub stubFactory, Marker23 emitter) {
    // The names in these checks match what appears in a failure message.
    Preconditions5.checkNotNullParameter(this$0, "this$0");
    Preconditions5.checkNotNullParameter(iterable, "$events");
    Preconditions5.checkNotNullParameter(stubFactory, "$stub");
    Preconditions5.checkNotNullParameter(emitter, "emitter");
    try {
      // Only CallsiteException is caught. Any other exception from invoke leaves the subscribe
      // callback.
      Object result = this$0.context.invoke(iterable, stubFactory, this$0.wallClock);
      ((FlowableSubscriber) emitter).onSuccess(result);
    } catch (CallsiteException e) {
      AbuseMonitoringLogger.dispatcher.error(
        "GrpcMetricEventPublisher",
        e,
        "Failure while publishing events due to ["
          + e.getMessage() + "]");
      // deliver the error only once, then dispose the previous resource
      FlowableSubscriber atomicEmitter = (FlowableSubscriber) emitter;
      // The first read skips the swap if the emitter is already disposed. getAndSet then makes the
      // swap atomic, so only the caller that finds a value other than DISPOSED delivers onError.
      Object current = atomicEmitter.get();
      DisposableHelper disposed = DisposableHelper.DISPOSED;
      if (current != disposed) {
        Disposable2 previous = (Disposable2) atomicEmitter.getAndSet(disposed);
        if (previous != disposed) {
          try {
            atomicEmitter.observer.onError(e);
          } finally {
            // This runs in finally, so the prior resource is disposed even if onError throws. A
            // null previous means nothing was set.
            if (previous != null) {
              previous.dispose();
            }
          }
        }
      }
    }
  }

  public final AbstractSource5 toObservable(final DefaultStub stubFactory) {
    Preconditions5.checkNotNullParameter(stubFactory, "stub");
    // The fields are copied into final locals, so the lambda captures these values rather than
    // this object.
    final EventUploader uploader = this.service;
    final Iterable iterable = this.events;
    return AbstractSource5.create(
      emitter -> StubEventPublisher.publishEvents(uploader, iterable, stubFactory, emitter)
    );
  }

  public final Object apply(Object obj) {
    // Throws ClassCastException when the input is not a DefaultStub.
    return toObservable((DefaultStub) obj);
  }
}
