/*
 * Forwards items downstream only while no other emission is under way, using the inherited
 * AtomicInteger as a work counter. Terminal signals are routed through errors, an AtomicThrowable,
 * and the inner observer is disposed alongside upstream on error or disposal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SerializedObserver3 extends AtomicInteger implements Subscriber2, Disposable2 {

    public final Subscriber2 downstream;
    /**
     * Set by onComplete before it checks hasPending.
     */
    public volatile boolean upstreamDone;
    public final SerializedInnerObserver innerObserver;
    public final AtomicReference upstreamRef;
    public final AtomicThrowable errors;
    /**
     * onComplete finishes downstream only while this flag is true.
     */
    public volatile boolean hasPending;

    public SerializedObserver3(Subscriber2 downstream) {
        this.downstream = downstream;
        upstreamRef = new AtomicReference();
        innerObserver = new SerializedInnerObserver(this);
        errors = new AtomicThrowable();
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) upstreamRef.get());
    }

    @Override
    public final void onComplete() {
        upstreamDone = true;
        if (hasPending) {
            Subscriber2 downstream = this.downstream;
            AtomicThrowable errors = this.errors;
            // Only the caller that moves the counter up from 0 terminates here. If an onNext is
            // still emitting, its decrementAndGet returns a nonzero value and it terminates
            // instead.
            if (getAndIncrement() == 0) {
                errors.terminateToCompletableObserver(downstream);
            }
        }
    }

    @Override
    public final void dispose() {
        // Cancels upstream and the inner observer, then marks errors as terminated.
        DisposableHelper.dispose(upstreamRef);
        DisposableHelper.dispose(innerObserver);
        errors.terminate();
    }

    @Override
    public final void onError(Throwable e) {
        // The inner observer is disposed before the error is reported, and emitErrorIfFirst
        // delivers only the first error.
        DisposableHelper.dispose(innerObserver);
        RetryHelper.emitErrorIfFirst(downstream, e, this, this.errors);
    }

    @Override
    public final void onSubscribe(Disposable2 s) {
        // setOnce accepts a single upstream.
        DisposableHelper.setOnce(upstreamRef, s);
    }

    @Override
    public final void onNext(Object obj) {
        Subscriber2 downstream = this.downstream;
        AtomicThrowable errors = this.errors;
        // An item that arrives while the counter is nonzero is dropped, not queued. Normally the
        // counter goes 0, 1, 0 and nothing more happens; if onComplete raises it to 2 during the
        // emission, decrementAndGet returns 1 and this thread terminates downstream.
        if (get() == 0 && compareAndSet(0, 1)) {
            downstream.onNext(obj);
            if (decrementAndGet() != 0) {
                errors.terminateToCompletableObserver(downstream);
            }
        }
    }
}
