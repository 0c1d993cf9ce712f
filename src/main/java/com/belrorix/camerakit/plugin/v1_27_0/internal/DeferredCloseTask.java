package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes a close that arrived while the owner was still deferring on to the owner's delegate.
 */
public final class DeferredCloseTask implements Runnable {
    public final DeferredSubscriber owner;
    public final ErrorInfo2 status;
    public final Metadata trailers;

    public DeferredCloseTask(DeferredSubscriber owner, ErrorInfo2 status, Metadata trailers) {
        this.owner = owner;
        this.status = status;
        this.trailers = trailers;
    }

    @Override
    public final void run() {
        owner.delegate.onClose(trailers, status);
    }
}
