package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes the completion, successful or not, on to the queueing listener's delegate.
 */
public final class CompletionRunnable implements Runnable {
    public final QueueingListener parent;
    public final boolean success;

    public CompletionRunnable(QueueingListener queueingListener, boolean success) {
        this.parent = queueingListener;
        this.success = success;
    }

    @Override
    public final void run() {
        this.parent.listener.onComplete(this.success);
    }
}
