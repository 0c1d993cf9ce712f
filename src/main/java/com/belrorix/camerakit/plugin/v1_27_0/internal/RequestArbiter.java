package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A subscription that stands for a sequence of upstream subscriptions: a new one takes over
 * the demand that the downstream requested and that was not produced yet. cancelAll cancels the
 * current upstream and every later one.
 */
public abstract class RequestArbiter implements Subscription3 {
    public Subscription3 actual;
    public long requested;
    public boolean cancelled;

    public void onSubscribe(Subscription3 subscription) {
        replaceSubscription(subscription);
    }

    /** Switches to the subscription without cancelling the previous one. */
    public final void replaceSubscription(Subscription3 subscription) {
        long demand;
        synchronized (this) {
            if (!cancelled) {
                actual = subscription;
                demand = requested;
            } else {
                demand = -1L;
            }
        }
        if (demand < 0L) {
            subscription.cancel();
        } else if (demand != 0L) {
            subscription.request(demand);
        }
    }

    /** Takes n delivered items off the outstanding demand. */
    public final void produced(long n) {
        synchronized (this) {
            if (requested != Long.MAX_VALUE) {
                requested = Math.max(0L, requested - n);
            }
        }
    }

    @Override
    public final void request(long n) {
        if (!SubscriptionHelper.validate(n)) {
            return;
        }
        Subscription3 current;
        synchronized (this) {
            long r = requested + n;
            requested = r < 0L ? Long.MAX_VALUE : r;
            current = actual;
        }
        if (current != null) {
            current.request(n);
        }
    }

    @Override
    public final void cancel() {
        cancelAll();
    }

    public void cancelAll() {
        Subscription3 current;
        synchronized (this) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            current = actual;
            actual = null;
        }
        if (current != null) {
            current.cancel();
        }
    }
}
