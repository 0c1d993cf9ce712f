/*
 * Completion observer that stores its upstream disposable in itself as an AtomicReference, through
 * onSubscribe. On a terminal event it runs the completion action or passes the error to the error
 * consumer. Any non-fatal exception thrown by that callback goes to SchedulerPlugins, and the
 * observer then marks itself DISPOSED, which isDisposed checks. dispose and onSubscribe both go
 * through DisposableHelper on the same reference.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver2 extends AtomicReference implements Downstream, Disposable2, ErrorConsumer2 {
    public final Action3 action;
    public final ErrorConsumer2 errorConsumer;

    public CallbackObserver2(Action3 action, ErrorToFalseConsumer errorToFalseConsumer) {
        this.errorConsumer = errorToFalseConsumer;
        this.action = action;
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void onComplete() {
        try {
            this.action.run();
        } catch (Throwable th) {
            ErrorReporter2.throwIfFatal(th);
            SchedulerPlugins.onError(th);
        }
        // The marker is set after the callback, even when the callback threw, so isDisposed
        // reports true after any terminal event.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void accept(Object obj) {
        // Reports the given object as an unhandled error wrapped in
        // OnErrorNotImplementedException. The cast means anything other than a Throwable throws
        // ClassCastException here.
        SchedulerPlugins.onError(new OnErrorNotImplementedException((Throwable) obj));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable th) {
        try {
            this.errorConsumer.accept(th);
        } catch (Throwable th2) {
            ErrorReporter2.throwIfFatal(th2);
            SchedulerPlugins.onError(th2);
        }
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable2) {
        DisposableHelper.set(this, disposable2);
    }
}
