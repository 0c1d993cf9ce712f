/*
 * Single-use observer that keeps its upstream Disposable2 in the AtomicReference it extends and
 * forwards one value to a SingleObserver2. onSuccess swaps in the DISPOSED marker before
 * delivering, so only the first call reaches the observer, and a null value becomes an onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class FlowableSubscriber extends AtomicReference implements Marker23, Disposable2 {
    public final SingleObserver2 observer;

    public FlowableSubscriber(SingleObserver2 singleObserver) {
        this.observer = singleObserver;
    }

    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) get());
    }

    /**
     * The plain get check skips the swap once disposed, and getAndSet limits delivery to one
     * caller under races. The finally disposes the previous upstream even if the observer throws.
     */
    public final void onSuccess(Object obj) {
        if (get() != DisposableHelper.DISPOSED) {
            Disposable2 andSet = (Disposable2) getAndSet(DisposableHelper.DISPOSED);
            if (andSet != DisposableHelper.DISPOSED) {
                try {
                    if (obj == null) {
                        this.observer.onError(ExceptionHelper.nullPointer("onSuccess called with a null value."));
                    } else {
                        this.observer.onSuccess(obj);
                    }
                } finally {
                    if (andSet != null) {
                        andSet.dispose();
                    }
                }
            }
        }
    }

    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final String toString() {
        return String.format("%s{%s}", new Object[]{FlowableSubscriber.class.getSimpleName(), super.toString()});
    }
}
