/*
 * Replays upstream signals downstream after a delay by scheduling each one on the scheduler.
 * onNext and onComplete always wait delayMillis in unit, while onError waits only when delayError
 * is true and otherwise runs at zero delay. onSubscribe accepts an upstream and passes this object
 * downstream, so disposing it cancels upstream and the scheduler together. isDisposed reports the
 * scheduler's state.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedObserver implements Subscriber2, Disposable2 {
    public final Subscriber2 downstream;
    public final boolean delayError;
    public final long delayMillis;
    public final BaseScheduler scheduler;
    public final TimeUnit unit;
    public Disposable2 upstream;

    public DelayedObserver(Subscriber2 actual, long delayMillis2, TimeUnit unit2, BaseScheduler scheduler2, boolean delayError2) {
        this.downstream = actual;
        this.delayMillis = delayMillis2;
        this.unit = unit2;
        this.scheduler = scheduler2;
        this.delayError = delayError2;
    }

    @Override
    public final boolean isDisposed() {
        return this.scheduler.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.scheduler.schedule(new ClosingRunnable2(this), this.delayMillis, this.unit);
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        this.scheduler.dispose();
    }

    @Override
    public final void onError(Throwable t) {
        // Example: with delayMillis 500 and delayError false, an error is scheduled at 0 ms, so it
        // can reach downstream before items still waiting their 500 ms.
        this.scheduler.schedule(new ErrorRunnable(this, t), this.delayError ? this.delayMillis : 0, this.unit);
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // Only a subscription that DisposableHelper.validate accepts is stored and announced
        // downstream.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        this.scheduler.schedule(new ConsumerRunnable(this, t), this.delayMillis, this.unit);
    }
}
