/*
 * Observer that drops the first count values and forwards the rest, passing completion, errors and
 * disposal straight through; remaining holds how many values are still to drop.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SkipFirstObserver implements Subscriber2, Disposable2 {
    public Disposable2 upstream;
    public final Subscriber2 downstream;
    public long remaining;

    public SkipFirstObserver(Subscriber2 subscriber, long count) {
        downstream = subscriber;
        remaining = count;
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        downstream.onComplete();
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final void onError(Throwable th2) {
        downstream.onError(th2);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        if (DisposableHelper.validate(upstream, disposable2)) {
            upstream = disposable2;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        // With count 2, values a and b bring remaining to 1 and then 0 and are dropped; c finds 0
        // and reaches downstream.
        long left = remaining;
        if (left != 0) {
            remaining = left - 1;
        } else {
            downstream.onNext(obj);
        }
    }
}
