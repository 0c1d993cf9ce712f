/*
 * Runnable that, when run, passes the stored completion flag to the onComplete callback of the
 * owning QueueingListener's listener.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class OnCompleteRunnable implements Runnable {
    public final boolean complete;
    public final QueueingListener owner;

    public OnCompleteRunnable(QueueingListener queueingListener, boolean z) {
        this.owner = queueingListener;
        this.complete = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The listener is read when run executes, not at construction.
        this.owner.listener.onComplete(this.complete);
    }
}
