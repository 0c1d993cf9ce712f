/*
 * Emits a single 0L to the subscriber when run, but only if the subscriber has already requested;
 * otherwise it signals an error. request and run share the volatile requested flag, so a request
 * made on one thread is seen by run on another.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class BackpressureSubscription extends AtomicReference implements Subscription3, Runnable {
    public final Event subscriber;
    public volatile boolean requested;

    public BackpressureSubscription(Event event) {
        this.subscriber = event;
    }

    @Override
    public final void cancel() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void request(long n) {
        // Only the fact that a request was accepted is kept, not its amount, since at most one
        // value is ever sent.
        if (SubscriptionHelper.validate(n)) {
            this.requested = true;
        }
    }

    @Override
    public final void run() {
        if (get() != DisposableHelper.DISPOSED) {
            if (this.requested) {
                this.subscriber.onNext(0L);
                lazySet(EmptyQueueDisposable.INSTANCE);
                this.subscriber.onComplete();
            } else {
                lazySet(EmptyQueueDisposable.INSTANCE);
                this.subscriber.onError(new SessionException("Can't deliver value due to lack of requests"));
            }
        }
    }
}
