/*
 * Reduces an upstream sequence to a single result. It requests every item, keeps the first one,
 * and fails if a second one arrives. On completion it emits the stored item, otherwise the
 * default; if both are null it signals NoSuchElementException or plain completion, depending on
 * failOnEmpty. The done flag makes every terminal path fire once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.NoSuchElementException;

public final class SingleElementSubscriber3 extends SingleItemSubscription implements DownstreamSubscriber {
    public Subscription3 upstream;
    public final Object defaultItem;
    public final boolean failOnEmpty;
    public boolean done;

    public SingleElementSubscriber3(Observer2 actual, Object defaultValue, boolean failOnEmpty) {
        super(actual);
        this.defaultItem = defaultValue;
        this.failOnEmpty = failOnEmpty;
    }

    @Override
    public final void onSubscribe(Subscription3 d) {
        if (SubscriptionHelper.validate(this.upstream, d)) {
            this.upstream = d;
            subscriber.onSubscribe(this);
            // Long.MAX_VALUE asks for all items, since extra items must be seen in order to detect
            // more than one element.
            d.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }
        // A second item cancels the upstream and turns the sequence into an error; any items after
        // that are ignored because done is set.
        if (value != null) {
            done = true;
            upstream.cancel();
            subscriber.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        value = t;
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            // Errors that arrive after termination cannot reach the subscriber again, so they go
            // to the global error handler instead.
            SchedulerPlugins.onError(t);
            return;
        }
        done = true;
        subscriber.onError(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        // The stored value is cleared before being emitted, so the subscription no longer holds
        // the item.
        Object v = value;
        value = null;
        if (v == null) {
            v = defaultItem;
        }
        if (v == null) {
            if (failOnEmpty) {
                subscriber.onError(new NoSuchElementException());
            } else {
                subscriber.onComplete();
            }
        } else {
            complete(v);
        }
    }

    @Override
    public final void cancel() {
        // Cancelling stops both this subscription and the upstream source.
        super.cancel();
        upstream.cancel();
    }
}
