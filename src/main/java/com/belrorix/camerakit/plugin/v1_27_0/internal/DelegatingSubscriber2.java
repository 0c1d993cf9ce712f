/*
 * Subscribes an observer to the wrapped request, routing it through a DoFinallyObserver that also
 * holds the upstream ThrowingRunnable.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegatingSubscriber2 extends AbstractRequestOwner {
    public final ThrowingRunnable upstream;

    public DelegatingSubscriber2(Request request, ThrowingRunnable upstream) {
        super(request);
        this.upstream = upstream;
    }

    @Override
    public final void subscribe(Observer3 observer) {
        // The request is cast to Publisher, so it must be one or subscribe throws
        // ClassCastException.
        Request r = this.request;
        DoFinallyObserver callback = new DoFinallyObserver(observer, upstream);
        ((Publisher) r).subscribe(callback);
    }
}
