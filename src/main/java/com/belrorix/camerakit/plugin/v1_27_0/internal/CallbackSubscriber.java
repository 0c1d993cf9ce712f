/*
 * Forwards upstream signals to callback handlers and keeps the upstream subscription in its own
 * atomic reference, which also serves as the disposed flag once it holds CANCELLED. onSubscribe
 * stores the subscription and then passes this object to the subscribe handler. onNext feeds the
 * value handler. onError and onComplete mark the reference cancelled before running their handler,
 * so only the first terminal signal reaches a handler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber extends AtomicReference
    implements ScopedTask, Subscription3, Disposable2 {

  @Override
  public final boolean isDisposed() {
    return get() == SubscriptionHelper.CANCELLED;
  }
  @Override
  public final void dispose() {
    SubscriptionHelper.cancel(this);
  }
  public final ErrorConsumer2 onNext;
  public final ErrorConsumer2 onError;
  public final Action3 onCompleteAction;
  public final ErrorConsumer2 onSubscribe;

  public CallbackSubscriber(ErrorConsumer2 onNext,
      ErrorConsumer2 onError,
      UnboundedRequester onSubscribe) {
    super();
    this.onNext = onNext;
    this.onError = onError;
    // Completion always runs the empty action, so onComplete in effect only marks the subscriber
    // cancelled.
    this.onCompleteAction = RxFunctions.EMPTY_ACTION;
    this.onSubscribe = onSubscribe;
  }

  @Override
  public final void onSubscribe(Subscription3 s) {
    // The subscribe handler runs only when setOnce accepts s. If the handler fails, the new
    // subscription is cancelled and the failure goes to onError.
    if (SubscriptionHelper.setOnce(this, s)) {
      try {
        onSubscribe.accept(this);
      } catch (Throwable ex) {
        ErrorReporter2.throwIfFatal(ex);
        s.cancel();
        onError(ex);
      }
    }
  }

  @Override
  public final void onNext(Object t) {
    if (!isDisposed()) {
      try {
        onNext.accept(t);
      } catch (Throwable e) {
        // If the value handler fails, upstream is cancelled and the failure is rerouted through
        // onError, which also runs the error handler.
        ErrorReporter2.throwIfFatal(e);
        ((Subscription3) get()).cancel();
        onError(e);
      }
    }
  }

  @Override
  public final void onError(Throwable t) {
    if (get() != SubscriptionHelper.CANCELLED) {
      lazySet(SubscriptionHelper.CANCELLED);
      try {
        onError.accept(t);
      } catch (Throwable e) {
        ErrorReporter2.throwIfFatal(e);
        SchedulerPlugins.onError(new CompositeException(t, e));
      }
    } else {
      // A signal that arrives after termination or cancellation goes to the global error hook
      // rather than being dropped.
      SchedulerPlugins.onError(t);
    }
  }

  @Override
  public final void onComplete() {
    if (get() != SubscriptionHelper.CANCELLED) {
      lazySet(SubscriptionHelper.CANCELLED);
      try {
        onCompleteAction.run();
      } catch (Throwable e) {
        ErrorReporter2.throwIfFatal(e);
        SchedulerPlugins.onError(e);
      }
    }
  }

  @Override
  public final void request(long n) {
    ((Subscription3) get()).request(n);
  }

  @Override
  public final void cancel() {
    SubscriptionHelper.cancel(this);
  }
}
