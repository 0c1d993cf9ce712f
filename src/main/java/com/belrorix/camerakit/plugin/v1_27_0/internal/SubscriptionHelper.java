/*
 * Validates and stores Reactive Streams subscriptions and requests, and reports misuse to
 * SchedulerPlugins.onError instead of throwing. Callers keep the upstream in an AtomicReference,
 * where the CANCELLED constant marks a cancelled field, so a subscription arriving later is
 * cancelled at once. The deferred helpers pair that field with an AtomicLong that banks requests
 * made before the subscription is set. deferredSetOnce and deferredRequest each empty the bank
 * with getAndSet(0), so a banked amount is requested only once.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Static helpers for a Subscription3 held in an AtomicReference; CANCELLED marks it cancelled.
 */
public enum SubscriptionHelper implements Subscription3 {
    CANCELLED;

    @Override
    public void request(long n) {
        // the marker ignores requests
    }

    @Override
    public void cancel() {
        // the marker has nothing to cancel
    }

    /**
     * A null next is reported and returns false. A second subscription is cancelled and reported,
     * so only the first one is kept.
     */
    public static boolean validate(Subscription3 current, Subscription3 next) {
        if (next == null) {
            SchedulerPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.cancel();
            reportSubscriptionSet();
            return false;
        }
        return true;
    }

    public static void reportSubscriptionSet() {
        SchedulerPlugins.onError(new IllegalStateException("Subscription already set!"));
    }

    /**
     * Zero or negative amounts are reported and rejected rather than thrown, so request callers
     * just skip them.
     */
    public static boolean validate(long n) {
        if (n <= 0) {
            SchedulerPlugins.onError(new IllegalArgumentException("n > 0 required but it was " + n));
            return false;
        }
        return true;
    }

    public static boolean isValidRequest(long n) {
        return validate(n);
    }

    public static boolean validRequest(long n) {
        return validate(n);
    }

    public static boolean setOnce(AtomicReference field, Subscription3 s) {
        Objects.requireNonNull(s, "s is null");
        // A failed CAS means the field already holds a subscription or CANCELLED. Either way s is
        // cancelled, but only a real duplicate is reported, since one arriving after a cancel is
        // expected.
        if (!field.compareAndSet(null, s)) {
            s.cancel();
            if (field.get() != CANCELLED) {
                reportSubscriptionSet();
            }
            return false;
        }
        return true;
    }

    public static boolean cancel(AtomicReference field) {
        Object current = field.get();
        // The plain read avoids a write when the field is already cancelled. getAndSet then lets
        // just one caller cancel the stored subscription and return true.
        if (current != CANCELLED) {
            current = field.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    ((org.reactivestreams.Subscription) current).cancel();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the subscription once and requests what was asked for before it arrived.
     */
    public static boolean deferredSetOnce(AtomicReference field, AtomicLong requested, Subscription3 s) {
        if (setOnce(field, s)) {
            long r = requested.getAndSet(0L);
            if (r != 0L) {
                s.request(r);
            }
            return true;
        }
        return false;
    }

    /**
     * Requests from the subscription if it is there, else accumulates the amount until it arrives.
     */
    public static void deferredRequest(AtomicReference field, AtomicLong requested, long n) {
        Object s = field.get();
        if (s != null) {
            ((Subscription3) s).request(n);
        } else if (validate(n)) {
            BackpressureHelper.add(requested, n);
            s = field.get();
            if (s != null) {
                long r = requested.getAndSet(0L);
                if (r != 0L) {
                    ((Subscription3) s).request(r);
                }
            }
        }
    }

    public static void requestDeferred(AtomicReference field, AtomicLong requested, long n) {
        deferredRequest(field, requested, n);
    }
}
