/*
 * Forwards onNext, onError and onComplete straight to the downstream subscriber. It keeps the
 * upstream disposable in a separate reference, while its own atomic reference backs isDisposed;
 * dispose acts on both.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class UpstreamObserver
    extends AtomicReference<Disposable2>
    implements Subscriber2, Disposable2
{
    public final Subscriber2 downstream;
    /**
     * Filled through setOnce by onSubscribe; it is kept apart from this object's own reference.
     */
    public final AtomicReference<Disposable2> upstream = new AtomicReference<Disposable2>();

    public UpstreamObserver(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override public final void dispose() {
        // Disposes the upstream first and then this object's own reference.
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(this);
    }

    @Override public final boolean isDisposed() {
        // Reports on this object's own reference only, not on upstream.
        return DisposableHelper.isDisposed(get());
    }

    @Override public final void onSubscribe(Disposable2 d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override public final void onNext(Object t) {
        downstream.onNext(t);
    }

    @Override public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override public final void onComplete() {
        downstream.onComplete();
    }
}
