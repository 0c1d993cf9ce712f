/*
 * Runs a Runnable once per subscription and reports completion, or the error it threw, to the
 * subscriber unless the subscription was disposed first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RunnableCompletable extends Observable {
    public final Runnable action;

    public RunnableCompletable(Runnable action) {
        this.action = action;
    }

    @Override
    public final void subscribeActual(Downstream emitter) {
        AtomicReferenceDisposable disposable = Disposables2.empty();
        // The disposable is handed over before the action runs, so a subscriber that disposes
        // inside onSubscribe skips the action entirely.
        emitter.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        try {
            this.action.run();
        } catch (Throwable error) {
            // throwIfFatal is called first. If the subscriber has already disposed, the error goes
            // to SchedulerPlugins.onError instead of onError.
            ErrorReporter2.throwIfFatal(error);
            if (disposable.isDisposed()) {
                SchedulerPlugins.onError(error);
            } else {
                emitter.onError(error);
            }
            return;
        }

        // Disposal during the run suppresses onComplete.
        if (disposable.isDisposed()) {
            return;
        }
        emitter.onComplete();
    }
}
