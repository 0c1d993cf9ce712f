/*
 * Single observer that passes success, error and completion straight to downstream. It keeps the
 * upstream disposable in its own atomic reference, and dispose clears both that reference and a
 * separate ReferenceDisposable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver2 extends AtomicReference implements SingleObserver, Disposable2 {
    public final SingleObserver downstream;
    public final ReferenceDisposable resource;

    public ForwardingObserver2(SingleObserver singleObserver) {
        this.downstream = singleObserver;
        this.resource = new ReferenceDisposable();
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        ReferenceDisposable referenceDisposable = this.resource;
        // getClass acts as a null check on resource before it is disposed.
        referenceDisposable.getClass();
        DisposableHelper.dispose(referenceDisposable);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        // Stores the upstream disposable only if none has been set yet.
        DisposableHelper.setOnce(this, disposable2);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }
}
