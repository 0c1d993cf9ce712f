package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one disposable at a time; disposing this disposes the one held and every one set later.
 */
public final class ChainedDisposable extends AtomicReference implements Disposable2 {

    public ChainedDisposable() {
    }

    public ChainedDisposable(DisposableResource initial) {
        lazySet(initial);
    }

    /**
     * Sets the next disposable and disposes the previous one.
     */
    public boolean update(DisposableResource next) {
        return DisposableHelper.set(this, next);
    }

    /**
     * Sets the next disposable without disposing the previous one.
     */
    public boolean replace(DisposableResource next) {
        return DisposableHelper.replace(this, next);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
