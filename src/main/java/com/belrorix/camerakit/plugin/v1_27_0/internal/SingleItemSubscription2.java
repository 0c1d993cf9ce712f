/*
 * Subscription that emits one fixed item, using its integer value as state: 0 means not yet
 * emitted, 1 emitted or cleared, 2 cancelled. The first valid request emits the item, and poll
 * hands it once to a fused consumer.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleItemSubscription2 extends AtomicInteger
        implements
        CombinedDisposable {
    public final Event subscriber;

    public final Object item;

    public SingleItemSubscription2(Object item, Event subscriber) {
        this.subscriber = subscriber;
        this.item = item;
    }

    @Override
    public void cancel() {
        lazySet(2);
    }

    @Override
    public void clear() {
        lazySet(1);
    }

    @Override
    public int requestFusion(int mode) {
        // Only mode bit 1 is granted; any other requested fusion bits are dropped.
        return mode & 1;
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            // The compareAndSet from 0 lets only one request emit, even when calls race.
            if (compareAndSet(0, 1)) {
                Event s = subscriber;
                s.onNext(item);
                // A cancel during onNext sets the state to 2 and suppresses onComplete.
                if (get() != 2) {
                    s.onComplete();
                }
            }
        }
    }

    @Override
    public boolean isEmpty() {
        // Empty once the item has been taken, cleared or cancelled.
        return get() != 0;
    }

    @Override
    public boolean offer(Object o) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public Object poll() {
        if (get() == 0) {
            lazySet(1);
            return item;
        }
        return null;
    }

}
