/*
 * Completable that runs the stored action once per subscriber, then signals completion, or the
 * action's error, unless the subscriber has disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RunnableObservable extends BaseCompletable {
    public final Action3 runnable;

    public RunnableObservable(Action3 action) {
        this.runnable = action;
    }

    @Override
    public final void subscribeActual(CompletionObserver observer) {
        AtomicReferenceDisposable embersComponent = Observable2.newDisposable();
        observer.onSubscribe(embersComponent);
        // A subscriber that disposes inside onSubscribe prevents the action from running at all.
        if (!embersComponent.isDisposed()) {
            try {
                this.runnable.run();
            } catch (Throwable th) {
                // After throwIfFatal, an error goes to the observer while still subscribed; once
                // disposed it goes to SchedulerPlugins.onError instead of being silently dropped.
                ErrorReporter2.throwIfFatal(th);
                if (!embersComponent.isDisposed()) {
                    observer.onError(th);
                    return;
                } else {
                    SchedulerPlugins.onError(th);
                    return;
                }
            }
            // Disposal during the action suppresses onComplete.
            if (!embersComponent.isDisposed()) {
                observer.onComplete();
            }
        }
    }

}
