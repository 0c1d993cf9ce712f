/*
 * A Runnable that clears the owner's scheduledRunnable and disposes its subscription. It also
 * disposes extraSubscription, but only when hasExtraSubscription is set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ClearAndDisposeRunnable implements Runnable {
    public final PendingTask owner;

    public ClearAndDisposeRunnable(PendingTask client) {
        this.owner = client;
    }

    @Override
    public final void run() {
        PendingTask pendingTask = this.owner;
        pendingTask.scheduledRunnable = null;
        pendingTask.subscription.dispose();
        if (pendingTask.hasExtraSubscription) {
            pendingTask.extraSubscription.dispose();
        }
    }
}
