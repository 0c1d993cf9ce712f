/*
 * Completes the owner's downstream observer, then disposes the owner's scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Delivers the delayed completion, then stops the delaying worker.
 */
public final class ClosingRunnable2 implements Runnable {
    public final DelayedObserver owner;

    public ClosingRunnable2(DelayedObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The finally block disposes the scheduler even when onComplete throws, so the worker is
        // stopped either way.
        try {
            this.owner.downstream.onComplete();
        } finally {
            this.owner.scheduler.dispose();
        }
    }
}
