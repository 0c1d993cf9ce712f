/*
 * Subscribes to each source the outer stream emits and signals the downstream once the outer
 * stream and every inner source have finished. The inherited AtomicInteger counts active sources,
 * starting at 1 for the outer one, and each completion arriving here takes one away. Errors are
 * collected in an AtomicThrowable and delivered through its terminate method. delayErrors chooses
 * between failing at the first error and waiting for the count to reach zero.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class FlatMapSubscriber2
    extends AtomicInteger
    implements ScopedTask, Disposable2 {

    public Subscription3 subscription;
    public final AtomicThrowable errors;
    public final DisposeOnClose innerSubscribers;
    public final int prefetch;
    public final Downstream actual;
    public final boolean delayErrors;

    public FlatMapSubscriber2(
        Downstream completableObserver,
        int prefetch,
        boolean delayErrors
    ) {
        this.actual = completableObserver;
        this.prefetch = prefetch;
        this.delayErrors = delayErrors;
        this.innerSubscribers = new DisposeOnClose();
        this.errors = new AtomicThrowable();
        // Starts at 1 for the outer source; after two onNext calls it is 3, so three onComplete
        // calls are needed before actual is signalled.
        lazySet(1);
    }

    @Override
    public final boolean isDisposed() {
        return this.innerSubscribers.disposed;
    }

    @Override
    public final void onComplete() {
        if (decrementAndGet() == 0) {
            this.errors.terminate(this.actual);
        }
    }

    @Override
    public final void dispose() {
        this.subscription.cancel();
        this.innerSubscribers.dispose();
        this.errors.terminate();
    }

    @Override
    public final void onError(Throwable error) {
        if (!this.delayErrors) {
            this.innerSubscribers.dispose();
            if (!this.errors.addThrowable(error) ||
                getAndSet(0) <= 0) {
                return;
            }
        } else if (!this.errors.addThrowable(error) ||
            decrementAndGet() != 0) {
            return;
        }
        this.errors.terminate(this.actual);
    }

    @Override
    public final void onSubscribe(Subscription3 subscription) {
        if (SubscriptionHelper.validate(
            this.subscription,
            subscription
        )) {
            this.subscription = subscription;
            this.actual.onSubscribe(this);
            int requestCount = this.prefetch;
            // Integer.MAX_VALUE stands for unbounded and maps to Long.MAX_VALUE; any other
            // prefetch is requested as given.
            subscription.request(
                requestCount == Integer.MAX_VALUE ? Long.MAX_VALUE : requestCount
            );
        }
    }

    @Override
    public final void onNext(Object obj) {
        Observable completableSource = (Observable) obj;
        getAndIncrement();
        InnerSubscriber2 innerSubscriber = new InnerSubscriber2(this);
        this.innerSubscribers.add(innerSubscriber);
        completableSource.subscribe(innerSubscriber);
    }
}
