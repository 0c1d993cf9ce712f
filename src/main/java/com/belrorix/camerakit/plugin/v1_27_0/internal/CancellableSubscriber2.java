/*
 * Adapts a Reactive Streams subscriber into a completion-only observer: it requests every item,
 * drops each one, and passes only error and completion to the Subscriber3 downstream, which
 * receives this object as its Disposable handle. Disposing cancels the held subscription and marks
 * it with SubscriptionHelper.CANCELLED.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class CancellableSubscriber2 implements Subscriber, Disposable {
    public final Subscriber3 downstream;
    public Subscription subscription;

    public CancellableSubscriber2(Subscriber3 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // A second subscription is cancelled and reported, and the first one is kept.
        if (this.subscription != null) {
            s.cancel();
            SubscriptionHelper.reportSubscriptionSet();
            return;
        }
        this.subscription = s;
        this.downstream.onSubscribe(this);
        // Long.MAX_VALUE is unbounded demand, so upstream is never held back waiting for requests.
        s.request(Long.MAX_VALUE);
    }

    @Override
    public final void onNext(Object item) {
        // only completion matters; items are dropped
    }

    @Override
    public final void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        this.subscription.cancel();
        this.subscription = SubscriptionHelper.CANCELLED;
    }
}
