/*
 * Sits between an upstream Subscription3 and a Subscriber2, passes every signal through unchanged,
 * and serves as the downstream's Disposable2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** Forwards all calls to the downstream subscriber. */

public final class ForwardingSubscriber2 implements ScopedTask, Disposable2 {


    public final Subscriber2 downstream;

    public Subscription3 subscription;

    public ForwardingSubscriber2(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription3 d) {
        // Only the first valid subscription is kept; downstream receives this wrapper first, and
        // only then is an unbounded Long.MAX_VALUE request made.
        if (SubscriptionHelper.validate(this.subscription, d)) {
            this.subscription = d;
            downstream.onSubscribe(this);
            d.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object acts) {
        downstream.onNext(acts);
    }

    @Override
    public final void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    /**
     * onSubscribe must run before dispose, since subscription starts null; after dispose,
     * isDisposed reports true.
     */
    @Override
    public final void dispose() {
        subscription.cancel();
        subscription = SubscriptionHelper.CANCELLED;
    }

    @Override
    public final boolean isDisposed() {
        return subscription == SubscriptionHelper.CANCELLED;
    }
}
