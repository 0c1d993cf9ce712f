/*
 * Runnable that disposes the subscription held by the given CancelOnceObserver, reading that field
 * when run.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DisposeRunnable implements Runnable {
    public final CancelOnceObserver observer;

    public DisposeRunnable(CancelOnceObserver cancelOnceObserver) {
        this.observer = cancelOnceObserver;
    }

    @Override
    public final void run() {
        this.observer.subscription.dispose();
    }
}
