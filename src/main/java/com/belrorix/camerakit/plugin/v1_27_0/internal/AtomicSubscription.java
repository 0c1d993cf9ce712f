/*
 * Tracks one downstream observer's demand against a shared parent. Its own long value holds the
 * outstanding request count, where Long.MIN_VALUE means cancelled and Long.MAX_VALUE means
 * unbounded. request raises that count with a capped add, then has the parent recompute upstream
 * demand and drain its buffer to this subscriber. dispose switches the value to cancelled,
 * detaches from the parent and recomputes demand.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicSubscription extends AtomicLong implements Subscription3, Disposable2 {
    public final AtomicLong requested;
    public final SubscriptionRef parent;
    public final Observer2 actual;
    public Serializable item;
    public boolean cancelled;
    public boolean hasValue;

    public AtomicSubscription(SubscriptionRef parent, Observer2 actual) {
        this.parent = parent;
        this.actual = actual;
        this.requested = new AtomicLong();
    }

    // Long.MIN_VALUE marks this subscription as cancelled.
    @Override
    public final boolean isDisposed() {
        return this.get() == Long.MIN_VALUE;
    }

    @Override
    public final void cancel() {
        this.dispose();
    }

    @Override
    public final void dispose() {
        // getAndSet lets only the first dispose call detach from the parent; any later call finds
        // MIN_VALUE and does nothing.
        if (this.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            this.parent.remove(this);
            this.parent.manageRequests();
            this.item = null;
        }
    }

    @Override
    public final void request(long n) {
        if (!SubscriptionHelper.isValidRequest(n)) {
            return;
        }
        boolean complete;
        long remaining;
        do {
            remaining = this.get();
            if (remaining == Long.MIN_VALUE) {
                return;
            }

            if (remaining == Long.MAX_VALUE) {
                break;
            }

            long update = BackpressureHelper.addCap(remaining, n);
            complete = this.compareAndSet(remaining, update);
        } while (!complete);

        if (remaining != Long.MIN_VALUE) {
            BackpressureHelper.add(this.requested, n);
            this.parent.manageRequests();
            this.parent.buffer.drain(this);
        }

    }
}
