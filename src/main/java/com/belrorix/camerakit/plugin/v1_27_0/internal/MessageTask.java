package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes a message that arrived while the owner was still deferring on to the owner's delegate.
 */
public final class MessageTask implements Runnable {
    public final DeferredSubscriber owner;
    public final Object message;

    public MessageTask(DeferredSubscriber owner, Object message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void run() {
        owner.delegate.onMessage(message);
    }
}
