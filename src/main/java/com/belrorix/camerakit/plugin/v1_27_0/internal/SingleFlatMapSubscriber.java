/*
 * Waits for a single success value, maps it to a ResultCallback, and relays that inner source's
 * items, completion and error downstream. The inherited AtomicLong holds requests made before the
 * inner subscription exists, and subscription stores that subscription once it arrives, so request
 * and onSubscribe(Subscription3) may come in either order. cancel disposes the single upstream and
 * cancels the inner subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleFlatMapSubscriber extends AtomicLong implements SingleObserver2, DownstreamSubscriber, Subscription3 {

    public final Observer2 downstream;
    public final ValueMapper2 mapper;
    /**
     * Set in onSubscribe(Disposable2); cancel requires it to be non-null.
     */
    public Disposable upstream;
    public final AtomicReference subscription;

    public SingleFlatMapSubscriber(Observer2 observer2, ValueMapper2 mapper) {
        this.downstream = observer2;
        this.mapper = mapper;
        this.subscription = new AtomicReference();
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void cancel() {
        upstream.dispose();
        SubscriptionHelper.cancel(subscription);
    }

    @Override
    public final void onError(Throwable th) {
        downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        this.upstream = disposable;
        // Downstream receives this object as its subscription, so its request and cancel calls
        // arrive here.
        downstream.onSubscribe(this);
    }

    @Override
    public final void onSuccess(Object obj) {
        ResultCallback callback;
        try {
            // A throwing mapper or a null result goes to downstream.onError, and throwIfFatal
            // rethrows fatal errors first.
            Object apply = mapper.apply(obj);
            Objects.requireNonNull(apply, "the mapper returned a null Publisher");
            callback = (ResultCallback) apply;
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            downstream.onError(th);
            return;
        }
        // The inner callback is not started if downstream has already cancelled.
        if (this.subscription.get() != SubscriptionHelper.CANCELLED) {
            callback.onResult(this);
        }
    }

    @Override
    public final void request(long j) {
        // Accumulates the amount in the counter until the inner subscription exists, otherwise
        // forwards it to that subscription.
        SubscriptionHelper.requestDeferred(subscription, this, j);
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        // Stores only the first subscription and replays any requests accumulated before it
        // arrived.
        SubscriptionHelper.deferredSetOnce(this.subscription, this, subscription);
    }

    @Override
    public final void onNext(Object obj) {
        downstream.onNext(obj);
    }
}
