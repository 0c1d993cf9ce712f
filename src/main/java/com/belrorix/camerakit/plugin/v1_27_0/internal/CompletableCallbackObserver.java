/*
 * Ends a completable subscription with user callbacks. The upstream disposable is stored once in
 * the observer's own reference, and the DISPOSED marker in that slot lets each terminal callback
 * run at most once. A throwing callback does not reach any downstream: non-fatal throwables go to
 * the global handler. Completion, error and dispose each remove the observer from the optional
 * composite.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes with an action for completion and a consumer for the error. When given a composite,
 * the subscription sits in it from subscription until it ends.
 */
public final class CompletableCallbackObserver extends AtomicReference implements Downstream, Disposable2 {
    public final Action3 onComplete;
    public final ErrorConsumer2 onError;
    public final DisposeOnClose composite;

    public CompletableCallbackObserver(Action3 onComplete, ErrorConsumer2 onError, DisposeOnClose composite) {
        this.onComplete = onComplete;
        this.onError = onError;
        this.composite = composite;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onComplete() {
        // Marked DISPOSED before the action runs, so isDisposed already reports true during and
        // after it.
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onComplete.run();
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                SchedulerPlugins.onError(e);
            }
        }
        removeSelf();
    }

    @Override
    public final void onError(Throwable e) {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                onError.accept(e);
            } catch (Throwable inner) {
                ErrorReporter2.throwIfFatal(inner);
                SchedulerPlugins.onError(inner);
            }
        } else {
            // An error that comes after disposal or after an earlier end has no consumer left, so
            // it goes to the global handler instead.
            SchedulerPlugins.onError(e);
        }
        removeSelf();
    }

    /**
     * composite may be null, in which case there is nothing to leave.
     */
    public final void removeSelf() {
        if (composite != null) {
            composite.delete(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
        removeSelf();
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
