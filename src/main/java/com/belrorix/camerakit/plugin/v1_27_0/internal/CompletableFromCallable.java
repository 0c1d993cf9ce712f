/*
 * Runs a callable for its side effect when subscribed. It checks the disposable before the call,
 * after a failure and before completing, so a subscriber that has disposed gets no signal.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;

/**
 * Completes after calling the callable on subscription (its result is ignored), or fails with
 * what it throws.
 */
public final class CompletableFromCallable extends Observable {
    public final Callable callable;

    public CompletableFromCallable(Callable callable) {
        this.callable = callable;
    }

    @Override
    protected final void subscribeActual(Downstream observer) {
        AtomicReferenceDisposable disposable = Disposables2.empty();
        observer.onSubscribe(disposable);
        // Disposed inside onSubscribe, so the callable is not run at all.
        if (disposable.isDisposed()) {
            return;
        }
        try {
            callable.call();
        } catch (Throwable error) {
            ErrorReporter2.throwIfFatal(error);
            // With the subscriber gone there is nobody to receive the error, so it goes to the
            // global handler.
            if (disposable.isDisposed()) {
                SchedulerPlugins.onError(error);
            } else {
                observer.onError(error);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
