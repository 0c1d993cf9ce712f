/*
 * Base for subscriptions that emit an iterator's items. request adds to the outstanding count and
 * starts emission only when the add call returns zero, using fastPath for Long.MAX_VALUE and
 * slowPath otherwise. As a queue, poll and isEmpty step through the same iterator, and clear drops
 * it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.Objects;

public abstract class IteratorSubscription3 extends OfferRejectingLong {
    public volatile boolean cancelled;
    public Iterator iterator;
    /**
     * Stays false until the first poll, so the first poll calls next without checking hasNext, and
     * isEmpty reports non-empty until then.
     */
    public boolean started;
    public IteratorSubscription3(Iterator iterator) {
        this.iterator = iterator;
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void clear() {
        this.iterator = null;
    }

    @Override
    public final int requestFusion(int mode) {
        // Only the lowest mode bit can be granted; for example, mode 3 yields 1 and mode 2 yields
        // 0.
        return mode & 1;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n) && BackpressureHelper.add(this, n) == 0L) {
            if (n == Long.MAX_VALUE) {
                fastPath();
            } else {
                slowPath(n);
            }
        }
    }

    public abstract void fastPath();

    @Override
    public final boolean isEmpty() {
        Iterator it = this.iterator;
        if (it != null) {
            if (started && !it.hasNext()) {
                // An exhausted iterator is dropped here, so later isEmpty and poll calls return at
                // once.
                this.iterator = null;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object poll() {
        Iterator it = this.iterator;
        if (it == null) {
            return null;
        } else {
            if (!started) {
                started = true;
            } else if (!it.hasNext()) {
                return null;
            }

            Object value = this.iterator.next();
            // A null element throws NullPointerException instead of being emitted.
            Objects.requireNonNull(value, "Iterator.next() returned a null value");
            return value;
        }
    }

    public abstract void slowPath(long n);
}
