/*
 * Subscriber that waits for the item at position targetIndex from an upstream source and reports
 * it once to a SingleObserver2. onNext counts items; on a match it cancels upstream and succeeds.
 * If upstream completes first, defaultValue is delivered, or NoSuchElementException when that is
 * null. The done flag keeps any later terminal signal from reaching downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.NoSuchElementException;

public final class ElementAtSubscriber2 implements DownstreamSubscriber, Disposable2 {
    public boolean done;
    public final SingleObserver2 downstream;
    /**
     * Number of items already skipped; it is compared before it is incremented, so the first item
     * is index 0.
     */
    public long index;
    public final Object defaultValue;
    public final long targetIndex;
    public Subscription3 subscription;

    public ElementAtSubscriber2(SingleObserver2 downstream,
                                long targetIndex, Object defaultValue) {
        this.downstream = downstream;
        this.targetIndex = targetIndex;
        this.defaultValue = defaultValue;
    }

    /**
     * Every terminal path and dispose store CANCELLED, so this turns true once the result is
     * decided or the consumer disposes.
     */
    @Override
    public final boolean isDisposed() {
        return this.subscription ==
                SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        long currentIndex = this.index;
        // For example, with targetIndex 2 the items at index 0 and 1 only advance the counter, and
        // the third item is emitted.
        if (currentIndex == this.targetIndex) {
            this.done = true;
            this.subscription.cancel();
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onSuccess(t);
            return;
        }
        this.index = currentIndex + 1;
    }

    @Override
    public final void onComplete() {
        this.subscription =
                SubscriptionHelper.CANCELLED;
        if (this.done) {
            return;
        }
        this.done = true;
        Object value = this.defaultValue;
        // A null defaultValue means there is no fallback, so a source that is too short becomes an
        // error.
        if (value != null) {
            this.downstream.onSuccess(value);
        } else {
            this.downstream.onError(new NoSuchElementException());
        }
    }

    @Override
    public final void dispose() {
        this.subscription.cancel();
        this.subscription =
                SubscriptionHelper.CANCELLED;
    }

    @Override
    public final void onError(Throwable error) {
        // A downstream that has already received its one terminal signal must not get another, so
        // a late error goes to the global handler.
        if (this.done) {
            SchedulerPlugins.onError(error);
            return;
        }
        this.done = true;
        this.subscription =
                SubscriptionHelper.CANCELLED;
        this.downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        if (SubscriptionHelper.validate(this.subscription,
                subscription)) {
            this.subscription = subscription;
            this.downstream.onSubscribe(this);
            // Requests exactly targetIndex + 1 items, which is enough to reach the target. For
            // example, targetIndex 0 requests 1.
            subscription.request(this.targetIndex + 1);
        }
    }
}
