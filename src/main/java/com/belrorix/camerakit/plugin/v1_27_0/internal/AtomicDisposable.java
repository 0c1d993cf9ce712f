package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one Disposable2. The DISPOSED marker means disposed. onSubscribe and dispose delegate to
 * DisposableHelper.
 */
public final class AtomicDisposable extends AtomicReference implements Downstream, Disposable2 {
    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Disposable2
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Downstream
    public final void onComplete() {
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Disposable2
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Downstream
    public final void onError(Throwable th) {
        // Marks disposed without disposing the held value, then sends the error to the global
        // handler wrapped as OnErrorNotImplementedException.
        lazySet(DisposableHelper.DISPOSED);
        SchedulerPlugins.onError(new OnErrorNotImplementedException(th));
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Downstream
    public final void onSubscribe(Disposable2 disposable) {
        DisposableHelper.replace(this, disposable);
    }
}
