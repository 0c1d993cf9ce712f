/*
 * Subscription over a fixed array that serves elements in one of two ways. Subclass drain loops
 * push them when demand arrives, or a fused consumer pulls them with poll. The cursor index
 * advances on each poll, and clear and isEmpty work only off that cursor. cancel does nothing but
 * set the volatile cancelled flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

/**
 * Subscription implementation that wraps an array and supports synchronous fusion.
 */
public abstract class ArrayQueueSubscription extends OfferRejectingLong {
    public final Object[] array;
    public int            index;
    public volatile boolean cancelled;

    public ArrayQueueSubscription(Object[] array) {
        this.array = array;
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // Draining starts only when add returns 0L. A request of Long.MAX_VALUE takes the
            // unbounded drain path; any other amount goes to drainBounded.
            if (BackpressureHelper.add(this, n) == 0L) {
                if (n == Long.MAX_VALUE) {
                    drain();
                } else {
                    drainBounded(n);
                }
            }
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }

    @Override
    public final Object poll() {
        int i = index;
        Object[] a = array;
        // When index equals length the array is exhausted, so poll returns null rather than
        // reading past the end.
        if (i == a.length) {
            return null;
        }
        index = i + 1;

        Object e = a[i];
        // A null element throws NullPointerException, and by then index has already moved past it.
        Objects.requireNonNull(e, "array element is null");

        return e;
    }

    @Override
    public final void clear() {
        // Moving the cursor to the end makes isEmpty true and poll return null without touching
        // the array.
        index = array.length;
    }

    @Override
    public final int requestFusion(int mode) {
        // Grants only bit 1 of the requested mode: mode 3 yields 1, and mode 2 yields 0.
        return (mode & 1);
    }

    public abstract void drain();

    public abstract void drainBounded(long n);

    @Override
    public final boolean isEmpty() {
        return index == array.length;
    }
}
