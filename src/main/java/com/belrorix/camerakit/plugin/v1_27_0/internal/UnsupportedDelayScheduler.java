/*
 * Scheduler that runs immediate tasks synchronously on the caller's thread. Any delayed scheduling
 * is rejected with UnsupportedOperationException, and dispose does nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class UnsupportedDelayScheduler extends AbstractScheduler {

    @Override
    public void dispose() {
    }

    @Override
    public Disposable scheduleDelayed(Runnable action, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException("This scheduler doesn't support delayed execution");
    }

    @Override
    public Disposable schedule2(Runnable action) {
        // The action has finished before this returns, so the shared disposed handle is returned.
        action.run();
        return ImmediateScheduler2.disposed;
    }
}
