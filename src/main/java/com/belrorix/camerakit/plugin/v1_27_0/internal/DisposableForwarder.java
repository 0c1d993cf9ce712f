/*
 * Forwards completion and errors straight to a wrapped Downstream while keeping the upstream
 * subscription in a shared AtomicReference. onSubscribe is not forwarded: the new Disposable2 is
 * swapped into that reference through DisposableHelper.replace, so whoever holds the reference
 * controls the current upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableForwarder implements Downstream {
    public final AtomicReference upstream;
    public final Downstream downstream;

    public DisposableForwarder(AtomicReference atomicReference, Downstream downstream) {
        this.upstream = atomicReference;
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable t) {
        this.downstream.onError(t);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.replace(this.upstream, disposable);
    }
}
