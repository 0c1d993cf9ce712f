/*
 * Runnable that passes the stored error to the observer's downstream and then disposes the
 * observer's scheduler. The finally block makes that dispose happen even when onError throws.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedErrorTask implements Runnable {
    public final DelayedObserver observer;
    public final Throwable error;

    public DelayedErrorTask(DelayedObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            observer.downstream.onError(error);
        } finally {
            observer.scheduler.dispose();
        }
    }
}
