package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Wraps one disposable in an AtomicReference. isDisposed and dispose both act on that reference
 * through DisposableHelper.
 */
public final class AtomicDisposable2 implements Disposable2 {
    public final AtomicReference disposableRef;

    public AtomicDisposable2() {
        disposableRef = new AtomicReference<>();
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) disposableRef.get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(disposableRef);
    }

    /**
     * Starts out holding the given disposable instead of nothing.
     */
    public AtomicDisposable2(Disposable2 disposable) {
        disposableRef = new AtomicReference<>(disposable);
    }
}
