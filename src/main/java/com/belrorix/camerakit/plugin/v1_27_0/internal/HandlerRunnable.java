/*
 * Runnable posted to an Android Handler that can be cancelled. dispose sets disposed and removes
 * this exact instance from the handler queue, so it cancels only runs that were posted as this
 * wrapper. run delegates without consulting disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Handler;

public final class HandlerRunnable implements Runnable, Disposable2 {

    public final Handler handler;

    public final Runnable runnable;

    public volatile boolean disposed;

    public HandlerRunnable(Handler handler, Runnable runnable) {
        Preconditions5.checkNotNullParameter(handler, "handler");
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }

    @Override
    public final void dispose() {
        disposed = true;
        handler.removeCallbacks(this);
    }

    @Override
    public final void run() {
        runnable.run();
    }
}
