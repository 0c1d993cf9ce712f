/*
 * The object is itself the AtomicReference that holds the upstream disposable, and the DISPOSED
 * marker in it means finished or cancelled. Completion and error mark it done and take it out of
 * the composite without disposing anything. dispose swaps in DISPOSED and disposes the upstream it
 * held.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands each value to onNext while held by a composite; once the source ends (or fails) it leaves
 * the composite again, and disposing the composite cancels it.
 */
public final class DisposableCallbackObserver extends AtomicReference implements Subscriber2, Disposable2 {
    public final DisposeOnClose composite;
    public final ErrorConsumer2 onNext;

    public DisposableCallbackObserver(DisposeOnClose composite, ErrorConsumer2 onNext) {
        this.composite = composite;
        this.onNext = onNext;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        // setOnce keeps only the first upstream; a later one is disposed, and an error is reported
        // unless this is already disposed.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onNext(Object value) {
        if (!isDisposed()) {
            try {
                onNext.accept(value);
            } catch (Throwable e) {
                // Fatal errors are rethrown here. Any other error cancels the upstream and goes
                // through onError, which drops this observer from the composite.
                ErrorReporter2.throwIfFatal(e);
                ((Disposable2) get()).dispose();
                onError(e);
            }
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (!isDisposed()) {
            // lazySet marks it done without disposing the upstream, which has already ended;
            // delete also removes it from the composite without disposing it.
            lazySet(DisposableHelper.DISPOSED);
            composite.delete(this);
        }
        // The error goes to the global handler even when this observer was already disposed.
        SchedulerPlugins.onError(t);
    }

    @Override
    public final void onComplete() {
        if (!isDisposed()) {
            lazySet(DisposableHelper.DISPOSED);
            composite.delete(this);
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
