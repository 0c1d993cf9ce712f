/*
 * Any signal from this inner source, whether item, completion or error, cancels the parent's
 * upstream and ends the parent's downstream through the shared error accumulator. The parent's
 * counter serves as a gate: only the caller that moves it from zero delivers the terminal event.
 * The subscriber keeps its own subscription as its AtomicReference value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletionSubscriber extends AtomicReference implements ScopedTask {

    public final ConcurrentSubscriber parent;

    public CompletionSubscriber(ConcurrentSubscriber parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void onComplete() {
        SubscriptionHelper.cancel(parent.upstream);
        ConcurrentSubscriber parent = this.parent;
        Observer2 downstream = parent.downstream;
        AtomicThrowable error = parent.errors;
        // getAndIncrement returning zero means this call claimed the gate first, so a second
        // caller does not deliver again.
        if (parent.getAndIncrement() == 0) {
            error.terminateToMaybeObserver(downstream);
        }
    }

    @Override
    public final void onError(Throwable t) {
        SubscriptionHelper.cancel(parent.upstream);
        ConcurrentSubscriber parent = this.parent;
        Observer2 downstream = parent.downstream;
        AtomicThrowable error = parent.errors;
        // The gate is tried only if the accumulator accepts the error; when addThrowable returns
        // false, nothing is delivered from this path.
        if (error.addThrowable(t) && parent.getAndIncrement() == 0) {
            error.terminateToMaybeObserver(downstream);
        }
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        if (SubscriptionHelper.setOnce(this, subscription)) {
            // Demand is unbounded because only the arrival of a first item matters.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object value) {
        // One item is enough: the subscription is cancelled so no more items arrive, and the item
        // is handled as completion.
        SubscriptionHelper.cancel(this);
        onComplete();
    }
}
