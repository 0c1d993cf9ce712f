/*
 * Adapts a single-value source to a downstream that only hears about completion. A success value
 * is dropped and reported as onComplete, while onComplete and onError pass straight through.
 * upstream is set in onSubscribe and replaced by the DISPOSED marker on every terminal signal and
 * on dispose, so the real upstream reference is dropped once the exchange ends.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ResultObserver3 implements SingleObserver, Disposable2 {
    public Disposable2 upstream;
    public final Downstream downstream;

    public ResultObserver3(Downstream downstream2) {
        this.downstream = downstream2;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        // Storing the marker after disposing releases the upstream reference, so later calls act
        // on the marker.
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public final void onError(Throwable th) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // The value itself is ignored; the downstream only learns that the source finished.
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
    }
}
