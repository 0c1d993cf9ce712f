/*
 * Abstract subscriber that keeps its upstream disposable in one atomic reference. Subscribing sets
 * that reference once, disposing swaps in the disposed marker, and the disposed check compares
 * against that marker.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposed means the AtomicReference holds the DisposableHelper.DISPOSED marker.
 */
public abstract class AtomicDisposableObserver2 implements Subscriber2, Disposable2 {
    public final AtomicReference upstream = new AtomicReference();

    @Override
    public final void dispose() {
        // After this, isDisposed reports true, because the reference now holds the marker.
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        SetOnceHelper.setOnce(this.upstream, disposable2, getClass());
    }
}
