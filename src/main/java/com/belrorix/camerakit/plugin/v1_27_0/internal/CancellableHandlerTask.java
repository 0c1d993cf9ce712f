/*
 * A Runnable meant for posting to an Android Handler that can also be cancelled as a Disposable2,
 * with any Throwable from the task sent to SchedulerPlugins.onError instead of escaping on the
 * handler thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

public final class CancellableHandlerTask implements Runnable, Disposable2 {
    public final Runnable task;
    public volatile boolean disposed;
    public final Handler handler;

    public CancellableHandlerTask(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final void dispose() {
        // Callbacks are removed before the flag is set; run never reads disposed, so a run already
        // in progress still finishes.
        this.handler.removeCallbacks(this);
        this.disposed = true;
    }

    @Override
    public final void run() {
        try {
            this.task.run();
        } catch (Throwable e) {
            SchedulerPlugins.onError(e);
        }
    }
}
