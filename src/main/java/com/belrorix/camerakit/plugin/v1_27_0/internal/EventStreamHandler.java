/*
 * Subscription callback that, for a live subscriber, posts a GuardedInvoker built from the stored
 * stub, payload, scheduler, extra and mapper onto the CodecHost. The handle returned by post is
 * then attached to the subscriber through DisposableHelper.set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EventStreamHandler implements Action {
    public final CodecHost pipeline;
    public final Function02 requestStub;
    public final Object payload;
    public final Object extra;
    public final Function12 mapper;
    public final FilterApplicator scheduler;

    public EventStreamHandler(CodecHost lensCore2, Function02 function02, Object obj, FilterApplicator scheduler, Object obj2, Function12 function12) {
        this.pipeline = lensCore2;
        this.requestStub = function02;
        this.payload = obj;
        this.extra = obj2;
        this.mapper = function12;
        this.scheduler = scheduler;
    }

    @Override
    public final void accept(Marker23 subscription3) {
        FlowableSubscriber emitter = (FlowableSubscriber) subscription3;
        // A subscriber that is already disposed gets no work posted, and nothing is released,
        // unlike in TrackedCallback.
        if (emitter.isDisposed()) {
            return;
        }
        DisposableHelper.set(emitter, this.pipeline.post(new GuardedInvoker(emitter, this.requestStub, this.payload, this.scheduler, this.extra, this.mapper)));
    }
}
