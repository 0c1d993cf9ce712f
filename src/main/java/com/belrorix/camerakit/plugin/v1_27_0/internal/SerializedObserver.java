/*
 * Relays upstream items to downstream while counting emissions in progress on the object itself.
 * onNext delivers an item only when no other delivery is in progress, and afterwards it checks
 * whether the count was raised during the delivery. onComplete detaches upstream, marks the
 * observer inactive and signals the wrappable with 0. onError disposes the inner subscriber and
 * passes the error to RetryHelper together with the shared error holder. dispose cancels both the
 * upstream and the inner subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializedObserver extends AtomicInteger implements Subscriber2, Disposable2 {
    public final Subscriber2 downstream;
    public final WrappableFlowable wrappable;
    public final Publisher2 source;
    public final AtomicThrowable errors;
    public final AtomicInteger wip;
    public final InnerSubscriber inner;
    public final AtomicReference upstream;
    public volatile boolean active;

    public SerializedObserver(
            Subscriber2 downstream, WrappableFlowable wrappable, Publisher2 source) {
        super(0);
        this.downstream = downstream;
        this.wrappable = wrappable;
        this.source = source;
        this.wip = new AtomicInteger();
        this.errors = new AtomicThrowable();
        this.inner = new InnerSubscriber(this);
        this.upstream = new AtomicReference();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) this.upstream.get());
    }

    @Override
    public void onComplete() {
        // Clears the upstream reference first, so the completed upstream is not retained.
        DisposableHelper.replace(upstream, null);
        active = false;
        wrappable.onNext(0);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(inner);
    }

    @Override
    public void onError(Throwable th) {
        DisposableHelper.dispose(inner);
        // The error is delivered through the same counter and error holder that onNext uses.
        RetryHelper.emitErrorIfFirst(downstream, th, this, errors);
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        // Accepts the upstream only once.
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public void onNext(Object obj) {
        Subscriber2 subscriber2 = downstream;
        AtomicThrowable atomicThrowable = errors;
        // If another delivery is in progress, the compare-and-set fails and this item is dropped
        // rather than delivered concurrently.
        if (get() == 0 && compareAndSet(0, 1)) {
            subscriber2.onNext(obj);
            // A nonzero count means another signal raised it during the delivery; the collected
            // errors are then delivered to downstream.
            if (decrementAndGet() != 0) {
                atomicThrowable.terminateToCompletableObserver(subscriber2);
            }
        }
    }
}
