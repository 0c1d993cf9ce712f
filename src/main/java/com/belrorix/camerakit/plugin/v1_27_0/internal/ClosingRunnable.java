package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Runnable that ends a DelayedObserver by completing its downstream and then disposing its
 * scheduler.
 */
public final class ClosingRunnable implements Runnable {
    public final DelayedObserver task;

    public ClosingRunnable(DelayedObserver task) {
        this.task = task;
    }

    @Override
    public final void run() {
        try {
            this.task.downstream.onComplete();
        } finally {
            this.task.scheduler.dispose();
        }
    }
}
