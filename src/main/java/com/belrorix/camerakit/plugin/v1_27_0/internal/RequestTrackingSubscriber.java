/*
 * Abstract subscriber that keeps its demand state in the AtomicLong it extends. The low bits count
 * requested items, and the top bit marks an item already waiting for demand. onSubscribe stores
 * the upstream and hands this object downstream as its subscription. request then either adds
 * demand and forwards it upstream, or, once an item is waiting, delivers it with completion.
 * Cancellation goes straight to upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

public abstract class RequestTrackingSubscriber extends AtomicLong implements DownstreamSubscriber, Subscription3 {
    public final Observer2 downstream;
    public Object item;
    public long produced;
    public Subscription3 upstream;

    public RequestTrackingSubscriber(Observer2 observer2) {
        this.downstream = observer2;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void request(long requested) {
        // Requests that SubscriptionHelper rejects, for example zero or negative amounts, change
        // nothing.
        if (SubscriptionHelper.validate(requested)) {
            long current;
            do {
                current = get();
                // The top bit marks a value that is ready and only waits for demand.
                if ((current & Long.MIN_VALUE) != 0) {
                    // Succeeds only from exactly MIN_VALUE, the state with an item waiting and
                    // nothing emitted yet, so onNext and onComplete run once. A later request sees
                    // MIN_VALUE|1, fails the swap and returns without emitting again.
                    if (compareAndSet(Long.MIN_VALUE, Long.MIN_VALUE | 1)) {
                        this.downstream.onNext(this.item);
                        this.downstream.onComplete();
                    }
                    // Once the top bit is set, demand is no longer added or forwarded upstream.
                    return;
                }
            } while (!compareAndSet(current, BackpressureHelper.addCap(current, requested)));
            // Forwards the new demand only after it has been recorded locally.
            this.upstream.request(requested);
        }
    }

    @Override
    public final void onSubscribe(Subscription3 subscription3) {
        // The upstream is stored and this subscriber is passed downstream only when validate
        // accepts the new subscription.
        if (SubscriptionHelper.validate(this.upstream, subscription3)) {
            this.upstream = subscription3;
            this.downstream.onSubscribe(this);
        }
    }
}
