/*
 * Connects one observer to a single held resource through an atomic reference, so that dispose,
 * onComplete and onError agree on a single terminal outcome. Each of these swaps in the DISPOSED
 * marker. Only the caller that finds a non-DISPOSED previous value signals the observer and
 * releases whatever resource was held.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableHolder extends AtomicReference<Object> implements Emitter3, Disposable2 {
    public final Downstream observer;

    public DisposableHolder(Downstream observer) {
        super();
        this.observer = observer;
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    /** Completes the observer once, unless disposed, and disposes what is held. */
    public final void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            // A plain get() check alone is not enough, because two racing callers could both pass
            // it. getAndSet makes sure that only one of them sees the old value.
            Object previous = getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                try {
                    observer.onComplete();
                } finally {
                    // This runs in finally, so the held resource is released even if the observer
                    // throws. A null previous value means nothing was ever set.
                    if (previous != null) {
                        ((DisposableResource) previous).dispose();
                    }
                }
            }
        }
    }

    /** Fails the observer once, unless disposed (then the error goes to the global handler). */
    public final void onError(Throwable error) {
        if (get() != DisposableHelper.DISPOSED) {
            Object previous = getAndSet(DisposableHelper.DISPOSED);
            if (previous != DisposableHelper.DISPOSED) {
                try {
                    observer.onError(error);
                } finally {
                    if (previous != null) {
                        ((DisposableResource) previous).dispose();
                    }
                }
                return;
            }
        }
        // The error gets here when the holder was already disposed, or when another terminal call
        // won the race, so the error is not lost.
        SchedulerPlugins.onError(error);
    }

    @Override
    public final String toString() {
        // Prints the held value or the DISPOSED marker inside braces.
        return String.format("%s{%s}", DisposableHolder.class.getSimpleName(), super.toString());
    }
}
