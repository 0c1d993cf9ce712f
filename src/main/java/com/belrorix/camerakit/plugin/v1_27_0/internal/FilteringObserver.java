/*
 * Passes each item downstream and then tests it. The first item for which the predicate is true is
 * still delivered, after which the stream completes and the upstream is disposed. The done flag
 * stops all signals after any terminal event. A predicate that throws ends the stream with that
 * error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilteringObserver implements Subscriber2, Disposable2 {
    public final Subscriber2 downstream;
    public boolean done;
    public final Predicate predicate;
    /**
     * Null until onSubscribe accepts a subscription, so isDisposed and dispose need onSubscribe to
     * have run first.
     */
    public Disposable2 upstream;

    public FilteringObserver(Subscriber2 downstream, Predicate predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public final boolean isDisposed() {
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
        // An error that arrives after a terminal event goes to SchedulerPlugins.onError instead of
        // downstream.
        SchedulerPlugins.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // The subscription is taken, and this observer handed downstream, only when
        // DisposableHelper.validate accepts it.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            // The item is emitted before the test, so the matching item reaches downstream ahead
            // of onComplete.
            this.downstream.onNext(obj);
            try {
                if (!this.predicate.test(obj)) {
                    return;
                }
            } catch (Throwable th) {
                // A throwing predicate is reported, the upstream is disposed, and the stream then
                // ends through onError, which sets done.
                ErrorReporter2.report(th);
                this.upstream.dispose();
                onError(th);
                return;
            }
            // done is set before disposing and completing, so signals arriving from upstream
            // during disposal are dropped.
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
        }
    }
}
