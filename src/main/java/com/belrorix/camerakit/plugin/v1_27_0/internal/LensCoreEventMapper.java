/*
 * Maps each lens core to a stream of attachment work by observing the core's scheduler source,
 * keeping only LensEvent3 items, and switching to a LensAttachmentMapper stream for each one.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreEventMapper implements Function {
    public final LensSubscriptionSource eventSource;
    public final PublishSubject2 eventFactory;

    public LensCoreEventMapper(LensSubscriptionSource eventSource, PublishSubject2 eventFactory) {
        this.eventSource = eventSource;
        this.eventFactory = eventFactory;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentAccessor lensCore = (ComponentAccessor) obj;
        Intrinsics2.i(lensCore, "lensCore");
        // switchMap drops the stream built for an earlier event as soon as a later LensEvent3
        // arrives.
        return lensCore.getSchedulerSource().observe().ofType(LensEvent3.class).switchMap(new LensAttachmentMapper(this.eventSource, lensCore, this.eventFactory));
    }
}
