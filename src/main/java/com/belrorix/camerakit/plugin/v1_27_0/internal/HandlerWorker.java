/*
 * Scheduler worker that runs delayed tasks on an Android Handler. Each task is wrapped with the
 * callsite, passed through SchedulerPlugins, then posted as an asynchronous Message whose obj is
 * this worker. dispose sets a volatile flag and removes every message tagged with this worker;
 * scheduleAfter checks the flag before and after posting.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends BaseScheduler {
    public final Handler handler;
    public final ListWrapper callsite;
    /**
     * Volatile so that a dispose made on another thread is seen by the next scheduleAfter check.
     */
    public volatile boolean disposed;

    public HandlerWorker(Handler handler, ListWrapper callsite) {
        Preconditions5.checkNotNullParameter(handler, "handler");
        Preconditions5.checkNotNullParameter(callsite, "callsite");
        this.handler = handler;
        this.callsite = callsite;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public Disposable2 scheduleAfter(Runnable run, long delay, TimeUnit unit) {
        Preconditions5.checkNotNullParameter(run, "run");
        Preconditions5.checkNotNullParameter(unit, "unit");
        if (disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }

        Runnable wrappedRun = CallsiteRunnables.withCallsite(run, callsite);
        wrappedRun = SchedulerPlugins.requireRunnable(wrappedRun);

        CancellableHandlerTask task = new CancellableHandlerTask(handler, wrappedRun);

        Message message = Message.obtain(handler, task);
        // Tagged with this worker so dispose() can remove all of its pending messages
        message.obj = this;
        MessageCompat.setMessageAsynchronous(message, true);

        // Negative delays are clamped, so a delay of -5 seconds posts with 0 ms.
        handler.sendMessageDelayed(message, Math.max(0L, unit.toMillis(delay)));

        // dispose may run between the first check and the post, in which case its removal could
        // miss this message, so the task is removed here and an empty disposable is returned.
        if (disposed) {
            handler.removeCallbacks(task);
            Disposable2 disposable = EmptyQueueDisposable.INSTANCE;
            Preconditions5.checkNotNullExpressionValue(disposable, "disposed()");
            return disposable;
        }

        return task;
    }

    @Override
    public void dispose() {
        disposed = true;
        handler.removeCallbacksAndMessages(this);
    }
}
