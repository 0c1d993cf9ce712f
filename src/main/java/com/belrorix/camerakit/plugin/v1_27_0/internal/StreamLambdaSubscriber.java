/*
 * Subscribes to a backpressured source and routes its signals to three callbacks, using the
 * AtomicReference it extends to hold the current subscription. The reference is set once in
 * onSubscribe and replaced by SubscriptionHelper.CANCELLED on termination or dispose. Each
 * callback compares it with CANCELLED to decide whether it may still run.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to a backpressured source with callbacks, asks for every value, and is the
 * Disposable2 that cancels it.
 */
public final class StreamLambdaSubscriber extends AtomicReference implements Observer2, Disposable2 {
    public final ErrorConsumer2 onNext;
    public final ErrorConsumer2 onError;
    public final Action3 onComplete;

    public StreamLambdaSubscriber(ErrorConsumer2 onNext, ErrorConsumer2 onError, Action3 onComplete) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    @Override
    public void onSubscribe(Subscription3 subscription) {
        // setOnce refuses a second subscription, so only the first one gets the unbounded request.
        if (SubscriptionHelper.setOnce(this, subscription)) {
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            this.onNext.accept(value);
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            ((Subscription3) get()).cancel();
            // A throwing onNext callback cancels the upstream and ends this subscriber as if the
            // source had failed with that error.
            onError(e);
        }
    }

    @Override
    public void onError(Throwable error) {
        // Once cancelled, a late error cannot reach the callback and goes to the global
        // SchedulerPlugins handler instead.
        if (get() == SubscriptionHelper.CANCELLED) {
            SchedulerPlugins.onError(error);
            return;
        }
        // Marking the subscriber cancelled before calling the callback stops a second terminal
        // signal from running any callback again.
        lazySet(SubscriptionHelper.CANCELLED);
        try {
            this.onError.accept(error);
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            // Both the source error and the callback's own failure are reported together.
            SchedulerPlugins.onError(new CompositeException(error, e));
        }
    }

    @Override
    public void onComplete() {
        if (get() == SubscriptionHelper.CANCELLED) {
            return;
        }
        lazySet(SubscriptionHelper.CANCELLED);
        try {
            this.onComplete.run();
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            SchedulerPlugins.onError(e);
        }
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }
}
