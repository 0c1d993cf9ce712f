/*
 * Tracks one inner completable source for its Publisher4 parent by holding that source's
 * Disposable2 in its own AtomicReference slot. On error or completion, it first removes itself
 * from the parent's disposables and then forwards the signal, so the parent no longer holds a
 * source that has finished.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserverRef extends AtomicReference implements CompletableListener, Disposable2 {
    public final Publisher4 parent;

    public DisposableObserverRef(Publisher4 publisher4) {
        super();
        this.parent = publisher4;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // setOnce keeps only the first disposable given; dispose and isDisposed work on the same
        // slot through DisposableHelper.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onError(Throwable th) {
        Publisher4 publisher4 = this.parent;
        publisher4.disposables.delete(this);
        publisher4.onError(th);
    }

    @Override
    public final void onComplete() {
        Publisher4 publisher4 = this.parent;
        publisher4.disposables.delete(this);
        publisher4.onComplete();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }
}
