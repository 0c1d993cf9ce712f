/*
 * Pass-through observer that forwards every event to downstream and hands itself downstream as the
 * disposable. Disposal and the disposed check are delegated to upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver extends AtomicReference implements Subscriber2, Disposable2 {
    public Disposable2 upstream;
    public final Subscriber2 downstream;

    public DisposableObserver(Subscriber2 subscriber2) {
        this.downstream = subscriber2;
    }

    @Override
    public final boolean isDisposed() {
        // Reads upstream, so calling this before onSubscribe has set upstream throws
        // NullPointerException.
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        DisposableHelper.dispose(this);
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable th) {
        DisposableHelper.dispose(this);
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        // Upstream is stored and downstream notified only when validate accepts the new
        // disposable.
        if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }
}
