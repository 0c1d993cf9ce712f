/*
 * Filters one success value passing from an upstream source to a downstream SingleObserver.
 * onSubscribe keeps the upstream disposable and hands this object downstream, so a downstream
 * dispose reaches upstream through dispose. onSuccess runs the predicate. Accepted values go on as
 * onSuccess, rejected ones end the stream with onComplete, and a predicate exception becomes
 * onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FilterObserver implements SingleObserver, Disposable2 {
    public final SingleObserver downstreamObserver;
    public final Predicate predicate;
    public Disposable2 upstreamDisposable;

    public FilterObserver(SingleObserver singleObserver, Predicate predicate) {
        this.downstreamObserver = singleObserver;
        this.predicate = predicate;
    }

    @Override
    public final boolean isDisposed() {
        // Reads upstreamDisposable, so onSubscribe must have run first.
        return this.upstreamDisposable.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstreamObserver.onComplete();
    }

    @Override
    public final void dispose() {
        Disposable2 disposable2 = this.upstreamDisposable;
        // DISPOSED is stored before the old disposable is disposed, so isDisposed reports true
        // from then on.
        this.upstreamDisposable = DisposableHelper.DISPOSED;
        disposable2.dispose();
    }

    @Override
    public final void onError(Throwable e) {
        this.downstreamObserver.onError(e);
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        if (DisposableHelper.validate(this.upstreamDisposable, d)) {
            this.upstreamDisposable = d;
            this.downstreamObserver.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object t) {
        boolean accepted;
        try {
            accepted = this.predicate.test(t);
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            this.downstreamObserver.onError(th);
            return;
        }
        if (accepted) {
            this.downstreamObserver.onSuccess(t);
        } else {
            // A rejected value completes empty: with predicate x > 0, a value of -1 gives
            // onComplete, while 5 gives onSuccess(5).
            this.downstreamObserver.onComplete();
        }
    }
}
