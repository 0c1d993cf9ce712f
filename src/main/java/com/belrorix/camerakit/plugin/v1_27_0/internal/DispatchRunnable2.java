/*
 * Schedules a cancellable request on an executor scheduler when run, and stores the returned
 * handle in the request's secondTask slot so that slot refers to the work now scheduled. The
 * getClass() call throws if the slot is null, but only after scheduling has already happened.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchRunnable2 implements Runnable {
    public final ExecutorScheduler2 dispatcher;
    public final CancellableRunnable request;

    public DispatchRunnable2(ExecutorScheduler2 executorScheduler2, CancellableRunnable cancellableRunnable) {
        this.dispatcher = executorScheduler2;
        this.request = cancellableRunnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ExecutorScheduler2 executorScheduler2 = this.dispatcher;
        final CancellableRunnable cancellableRunnable = this.request;
        ReferenceDisposable referenceDisposable = cancellableRunnable.secondTask;
        final Disposable2 schedule = executorScheduler2.scheduleNow(cancellableRunnable);
        referenceDisposable.getClass();
        DisposableHelper.replace(referenceDisposable, schedule);
    }
}
