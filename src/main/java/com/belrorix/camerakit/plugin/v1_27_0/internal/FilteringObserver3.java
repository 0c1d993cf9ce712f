/*
 * Forwards items downstream while the predicate accepts them. The first rejected item, which is
 * not forwarded, disposes upstream and completes downstream, so the stream works as a take-while.
 * The done flag makes sure downstream sees at most one terminal signal. onSubscribe must run
 * before dispose or isDisposed, because both read upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilteringObserver3 implements Subscriber2, Disposable2 {
    public Disposable2 upstream;
    public boolean done;
    public final Subscriber2 downstream;
    public final ValuePredicate filter;

    public FilteringObserver3(Subscriber2 downstream, ValuePredicate filter) {
        this.downstream = downstream;
        this.filter = filter;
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
        if (this.done) {
            // An error that arrives after termination goes to the global handler, because
            // downstream has already received its terminal signal.
            SchedulerPlugins.onError(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // Only the first valid disposable is accepted. After that, this observer is handed
        // downstream as the disposable.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }
        boolean accepts;
        try {
            accepts = this.filter.test(obj);
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            this.upstream.dispose();
            onError(th);
            return;
        }
        if (!accepts) {
            this.done = true;
            this.upstream.dispose();
            this.downstream.onComplete();
            return;
        }
        this.downstream.onNext(obj);
    }
}
