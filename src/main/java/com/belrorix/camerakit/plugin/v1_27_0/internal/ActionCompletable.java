package com.belrorix.camerakit.plugin.v1_27_0.internal;

/** A source that runs an action and then completes. */

public final class ActionCompletable extends PublisherSource {

    public final ThrowingRunnable action;

    public ActionCompletable(ThrowingRunnable action) {
        this.action = action;
    }

    @Override
    public final void subscribeActual(Subscriber3 xq) {
        RunnableDisposable cv = Disposables2.empty();
        xq.onSubscribe(cv);
        // Disposal is checked before and after the action. Once disposed, no terminal event is
        // sent, and an action error goes to SchedulerPlugins.onError.
        if (cv.isDisposed()) {
            return;
        }
        try {
            action.run();
            if (cv.isDisposed()) {
                return;
            }
        } catch (Throwable e) {
            ErrorReporter2.throwIfFatal(e);
            if (cv.isDisposed()) {
                SchedulerPlugins.onError(e);
                return;
            }
            xq.onError(e);
            return;
        }
        xq.onComplete();
    }
}
