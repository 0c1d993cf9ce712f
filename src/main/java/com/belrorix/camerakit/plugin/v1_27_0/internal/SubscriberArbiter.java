/*
 * Routes onNext through a serialized loop that hands parent to the observer, and routes terminal
 * signals to parent's downstream after cancelling everything parent holds. The upstream
 * subscription and any early demand meet through SubscriptionHelper's deferred helpers, with
 * requested holding that demand. parent has to be assigned before the first signal arrives.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Forwards values to the callback in a drain loop and defers
 * requests until the upstream subscription arrives.
 */
public final class SubscriberArbiter extends AtomicInteger implements ScopedTask, Subscription3 {
    public final ResultCallback   observer;
    /**
     * Assigned from outside after construction; onNext, onComplete and onError all dereference it.
     */
    public BackpressureSubscriber parent;
    public final AtomicReference<Subscription3> upstream;
    public final AtomicLong                     requested;

    public SubscriberArbiter(BaseStream outputImpl) {
        observer = outputImpl;
        upstream = new AtomicReference<>();
        requested = new AtomicLong();
    }

    @Override
    public final void cancel() {
        SubscriptionHelper.cancel(this.upstream);
    }

    @Override
    public final void onComplete() {
        // Everything parent holds is cancelled first, and only then does downstream hear the
        // terminal signal.
        this.parent.cancelAll();
        this.parent.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.parent.cancelAll();
        this.parent.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        // The AtomicInteger value counts pending onNext calls. Only the call that raises it from 0
        // runs the loop; other calls just add to the count. Two overlapping calls therefore make
        // the loop pass twice.
        if (getAndIncrement() == 0) {
            do {
                // After cancel the loop returns without decrementing, so the count stays above 0
                // and later onNext calls skip the loop as well.
                if (upstream.get() == SubscriptionHelper.CANCELLED) {
                    return;
                }
                // The emitted value is ignored; each pass hands parent to the observer.
                observer.onResult(parent);
            } while (decrementAndGet() != 0);
        }
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        SubscriptionHelper.deferredSetOnce(this.upstream, this.requested, subscription);
    }

    @Override
    public final void request(long n) {
        SubscriptionHelper.deferredRequest(this.upstream, this.requested, n);
    }
}
