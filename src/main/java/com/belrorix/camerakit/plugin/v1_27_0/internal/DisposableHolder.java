package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The atomic reference holds the current disposable, so dispose and the disposed check act on it
 * atomically.
 */
public final class DisposableHolder extends AtomicReference<DisposableObserver> implements Emitter3, DisposableObserver {
    public final Emitter observer;

    public DisposableHolder(Emitter observer) {
        super();
        this.observer = observer;
    }

    @Override
    public final boolean isDisposed() {
        // Reports the state of the held reference, not of the observer.
        return DisposableHelper.isDisposed((DisposableObserver) get());
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final String toString() {
        return String.format("%s{%s}", DisposableHolder.class.getSimpleName(), super.toString());
    }
}
