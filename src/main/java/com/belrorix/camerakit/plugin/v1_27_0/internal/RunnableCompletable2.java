/*
 * Completable-style source that runs an action once for each subscription and then signals
 * completion or the error it threw. The Function0 constructor checks the block, wraps it as a
 * ThrowingRunnable that calls runAction, and hands it to the ThrowingRunnable constructor.
 * subscribeActual gives the subscriber an empty disposable first, runs the action on the
 * subscribing thread, then sends onComplete or onError only if the subscriber has not disposed in
 * the meantime.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class RunnableCompletable2 extends PublisherSource {
    public final ThrowingRunnable action;

    public RunnableCompletable2(Function0 function0) {
        this(toAction(function0));
    }

    // Checks the block before wrapping it, since nothing may run ahead of this(...).
    private static ThrowingRunnable toAction(Function0 function0) {
        Preconditions3.checkNotNullParameter(function0, "run");
        return () -> {
            runAction(function0);
        };
    }

    public static final void runAction(Function0 function0) {
        Preconditions3.checkNotNullParameter(function0, "$run");
        // The function's return value is discarded; only a thrown exception matters.
        function0.invoke();
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.PublisherSource
    public final void subscribeActual(Subscriber3 subscriber3) {
        Preconditions3.checkNotNullParameter(subscriber3, "observer");
        Disposable2 emptyDisposable = Disposables2.empty();
        Preconditions3.checkNotNullExpressionValue(emptyDisposable, "empty()");
        subscriber3.onSubscribe(emptyDisposable);
        try {
            this.action.run();
        } catch (Throwable th) {
            // If the subscriber disposed while the action ran, the throwable is dropped here
            // without being signalled.
            if (!emptyDisposable.isDisposed()) {
                subscriber3.onError(th);
            }
            return;
        }
        if (!emptyDisposable.isDisposed()) {
            subscriber3.onComplete();
        }
    }

    public RunnableCompletable2(ThrowingRunnable throwingRunnable) {
        super();
        // Rejects a null action before it is stored.
        Preconditions3.checkNotNullParameter(throwingRunnable, "action");
        this.action = throwingRunnable;
    }
}
