/*
 * Relays values from an upstream subscription to a downstream observer and uses its own
 * AtomicInteger value to keep an emission and a terminal signal from reaching the downstream at
 * the same time. Errors are collected in a shared AtomicThrowable, and onError or onComplete also
 * cancel the inner subscriber before trying to deliver termination. An upstream subscription and
 * requests that arrive before it are coordinated by SubscriptionHelper through the upstream
 * reference and the requested counter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ConcurrentSubscriber extends AtomicInteger implements ScopedTask, Subscription3 {
    public final Observer2 downstream;
    public final AtomicThrowable errors;
    public final CompletionSubscriber innerSubscriber;
    public final AtomicLong requested;
    public final AtomicReference upstream;

    public ConcurrentSubscriber(Observer2 actual) {
        this.downstream = actual;
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference<>();
        this.innerSubscriber = new CompletionSubscriber(this);
        this.errors = new AtomicThrowable();
    }

    @Override
    public final void onSubscribe(Subscription3 s) {
        SubscriptionHelper.deferredSetOnce(this.upstream, this.requested, s);
    }

    @Override
    public final void cancel() {
        SubscriptionHelper.cancel(this.upstream);
        SubscriptionHelper.cancel(this.innerSubscriber);
    }

    @Override
    public final void onNext(Object obj) {
        Observer2 a = this.downstream;
        AtomicThrowable atomicThrowable = this.errors;
        // A value of 0 means idle; moving it to 1 claims the right to emit. A terminal signal
        // during the emission raises the count, so the decrement stays non-zero and this thread
        // delivers termination after onNext.
        if (get() == 0 && compareAndSet(0, 1)) {
            a.onNext(obj);
            if (decrementAndGet() != 0) {
                atomicThrowable.terminateToMaybeObserver(a);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        SubscriptionHelper.cancel(this.innerSubscriber);
        Observer2 a = this.downstream;
        AtomicThrowable atomicThrowable = this.errors;
        // Termination goes out only if the error was recorded and no emission holds the counter;
        // otherwise the emitting thread delivers it after its onNext.
        if (atomicThrowable.addThrowable(t) && getAndIncrement() == 0) {
            atomicThrowable.terminateToMaybeObserver(a);
        }
    }

    @Override
    public final void onComplete() {
        SubscriptionHelper.cancel(this.innerSubscriber);
        Observer2 a = this.downstream;
        AtomicThrowable atomicThrowable = this.errors;
        // If an emission is in progress, the increment leaves termination to that emitting thread.
        if (getAndIncrement() == 0) {
            atomicThrowable.terminateToMaybeObserver(a);
        }
    }

    @Override
    public final void request(long n) {
        SubscriptionHelper.deferredRequest(this.upstream, this.requested, n);
    }
}
