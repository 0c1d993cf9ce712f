/*
 * Subscribes each observer to the request source through a new FilteringSubscriber3 built with
 * FaceEventFilter.INSTANCE. The source must be a RequestSource, or the cast fails.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessingSubscriber extends AbstractRequestOwner {

    public final ObjectPredicate2 scheduler = FaceEventFilter.INSTANCE;

    public ProcessingSubscriber(RequestData source) {
        super(source);
    }

    @Override
    public final void subscribeActual(final Observer3 observer) {
        RequestData source = this.request;
        FilteringSubscriber3 filterObserver = new FilteringSubscriber3(observer, this.scheduler);
        ((RequestSource) source).subscribeObserver(filterObserver);
    }
}
