package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes a progress value on to the queueing listener's delegate.
 */
public final class ProgressNotifier implements Runnable {
    public final QueueingListener parent;
    public final int progress;

    public ProgressNotifier(QueueingListener queueingListener, int progress) {
        this.parent = queueingListener;
        this.progress = progress;
    }

    @Override
    public final void run() {
        this.parent.listener.onProgress(this.progress);
    }
}
