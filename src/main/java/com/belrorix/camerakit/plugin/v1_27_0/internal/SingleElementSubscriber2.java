/*
 * Emits only the upstream element at a zero-based target index, then cancels upstream; for target
 * 2 the third element is delivered. If upstream completes first, the default value is delivered,
 * or with no default the subscriber gets NoSuchElementException when errorOnMissing is set and a
 * plain completion otherwise.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.NoSuchElementException;

public final class SingleElementSubscriber2 extends SingleItemSubscription implements ScopedTask {
    public long index;
    public boolean done;
    public final Object defaultValue;
    public final boolean errorOnMissing;
    public final long targetIndex;
    public Subscription3 upstream;

    public SingleElementSubscriber2(Observer2 observer, long j, Object obj, boolean z) {
        super(observer);
        this.targetIndex = j;
        this.defaultValue = obj;
        this.errorOnMissing = z;
    }

    @Override
    public final void onComplete() {
        // The done flag turns every signal after the first terminal one, or after the target
        // element, into a no-op.
        if (this.done) {
            return;
        }
        this.done = true;
        Object obj = this.defaultValue;
        if (obj == null) {
            if (this.errorOnMissing) {
                this.subscriber.onError(new NoSuchElementException());
                return;
            } else {
                this.subscriber.onComplete();
                return;
            }
        }
        complete(obj);
    }

    @Override
    public final void cancel() {
        super.cancel();
        this.upstream.cancel();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // An error after termination can no longer reach the subscriber, so it goes to the
            // global error handler.
            SchedulerPlugins.onError(th);
            return;
        }
        this.done = true;
        this.subscriber.onError(th);
    }

    @Override
    public final void onSubscribe(Subscription3 subscription3) {
        if (SubscriptionHelper.validate(this.upstream, subscription3)) {
            this.upstream = subscription3;
            this.subscriber.onSubscribe(this);
            // Requests everything, since elements before the target must be received and dropped
            // in order to count them.
            subscription3.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        long j = this.index;
        if (j == this.targetIndex) {
            this.done = true;
            this.upstream.cancel();
            complete(obj);
            return;
        }
        this.index = j + 1;
    }
}
