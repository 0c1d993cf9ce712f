/*
 * Tracks disposal in this atomic reference itself: dispose hands the reference to
 * DisposableHelper, and isDisposed asks the helper about the value it currently holds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceDisposable extends AtomicReference implements Disposable2 {
    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public ReferenceDisposable(ReferenceDisposable disposable) {
        // lazySet stores the wrapped disposable as the starting value of the reference.
        lazySet(disposable);
    }

    public ReferenceDisposable() {}
}
