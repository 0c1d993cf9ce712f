package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Disposed means the AtomicReference holds the m44.DISPOSED marker.
 */
public abstract class AtomicDisposableObserver2 implements Subscriber2, Disposable2 {
    public final AtomicReference upstream = new AtomicReference();

    @Override
    public final void dispose() {
        m44.a(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == m44.DISPOSED;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        // The upstream can be set only through SetOnceHelper. The class is passed along for its
        // reporting.
        SetOnceHelper.setOnce(this.upstream, disposable2, getClass());
    }
}
