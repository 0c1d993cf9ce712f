/*
 * A runnable that emits 0L as a success to its SingleObserver2. It keeps the current Disposable2
 * in itself as an AtomicReference, so isDisposed and dispose both go through DisposableHelper on
 * that one slot.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DelayedDisposable extends AtomicReference implements Disposable2, Runnable {

    public final SingleObserver2 observer;

    public DelayedDisposable(SingleObserver2 singleObserver) {
        this.observer = singleObserver;
    }

    @Override
    public final boolean isDisposed() {
        Disposable2 andSet = (Disposable2) this.get();
        return DisposableHelper.isDisposed(andSet);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void run() {
        this.observer.onSuccess(0L);
    }
}
