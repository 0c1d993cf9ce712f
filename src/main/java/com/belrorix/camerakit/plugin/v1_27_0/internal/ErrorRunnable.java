/*
 * A task for a DelayedObserver's worker that ends the downstream with an error.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Delivers the (possibly delayed) error, then stops the delaying worker.
 */
public final class ErrorRunnable implements Runnable {
    public final DelayedObserver owner;
    public final Throwable error;

    public ErrorRunnable(DelayedObserver owner, Throwable error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            this.owner.downstream.onError(this.error);
        } finally {
            this.owner.scheduler.dispose();
        }
    }
}
