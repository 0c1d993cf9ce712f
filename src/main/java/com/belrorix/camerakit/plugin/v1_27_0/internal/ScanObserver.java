/*
 * Running-fold observer: it emits the seed as soon as it subscribes, then for each upstream item
 * applies the accumulator to the previous total and emits the new total. Example: seed 0 and
 * addition, with items 1 and 2, give 0, 1 and 3 downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Objects;

public final class ScanObserver implements Subscriber2, Disposable2 {
    public Disposable2 upstream;
    /**
     * Set on the first terminal event; after that, items are ignored and errors go to
     * SchedulerPlugins.onError instead of downstream.
     */
    public boolean done;
    public final Subscriber2 downstream;
    public final BinaryFunction accumulator;
    public Object accumulated;

    public ScanObserver(Subscriber2 subscriber2, BinaryFunction biFunction, Object obj) {
        this.downstream = subscriber2;
        this.accumulator = biFunction;
        this.accumulated = obj;
    }

    @Override
    public final boolean isDisposed() {
        // Delegates to upstream, which is null until onSubscribe runs.
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final void onError(Throwable th) {
        if (!this.done) {
            this.done = true;
            this.downstream.onError(th);
            return;
        }
        SchedulerPlugins.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.downstream.onSubscribe(this);
            this.downstream.onNext(this.accumulated);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            Object accumulated2 = this.accumulated;
            try {
                Object apply = this.accumulator.apply(accumulated2, obj);
                // A throwing accumulator or a null result disposes upstream, reports the error
                // once, and leaves accumulated at its previous value.
                Objects.requireNonNull(apply, "The accumulator returned a null value");
                accumulated2 = apply;
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            this.accumulated = accumulated2;
            this.downstream.onNext(accumulated2);
        }
    }
}
