/*
 * Tracks the demand of one subscriber of a MulticastProcessor in the inherited atomic long.
 * Long.MIN_VALUE means cancelled and Long.MAX_VALUE means unbounded.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class DemandSubscription extends AtomicLong implements Subscription3 {

    public long requested;
    public final Observer2 subscriber;
    public final MulticastProcessor publisher;

    public DemandSubscription(Observer2 upstream, MulticastProcessor publisher) {
        this.subscriber = upstream;
        this.publisher = publisher;
    }

    @Override
    public void cancel() {
        // Only the first cancel swaps in the sentinel and removes this from the publisher. Later
        // calls find it already set and do nothing.
        if (getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            publisher.remove(this);
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            long j;
            for (;;) {
                j = get();
                if (j == Long.MIN_VALUE) {
                    break;
                }
                if (j == Long.MAX_VALUE) {
                    break;
                }
                // addCap stops at Long.MAX_VALUE rather than overflowing. When another thread
                // changes the count between get and compareAndSet, the loop retries.
                long u = BackpressureHelper.addCap(j, n);
                if (compareAndSet(j, u)) {
                    break;
                }
            }
            // No drain when the count is cancelled or already unbounded, because the request left
            // it unchanged.
            if (j != Long.MIN_VALUE && j != Long.MAX_VALUE) {
                publisher.drain();
            }
        }
    }
}
