/*
 * Wraps a dispatch call as a Runnable. The constructor captures a holder, a subscriber and an
 * ErrorInfo, and run passes the ErrorInfo and the subscriber to the holder's dispatcher.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchTask4 implements Runnable {

    public final DeferredSubscriber subscriber;

    public final ErrorInfo errorInfo;

    public final DispatcherHolder holder;

    public DispatchTask4(DispatcherHolder holder, DeferredSubscriber subscriber, ErrorInfo centralSubscription) {
        this.holder = holder;
        this.subscriber = subscriber;
        this.errorInfo = centralSubscription;
    }

    @Override
    public final void run() {
        // holder.dispatcher is read when run executes, not when the task is built.
        this.holder.dispatcher.dispatch(this.errorInfo, this.subscriber);
    }
}
