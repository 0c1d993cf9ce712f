/*
 * Subscription step that schedules lens work on a CodecHost. accept skips a downstream that is
 * already disposed; otherwise it wraps that downstream, the time supplier, source, filter
 * applicator, scheduler and transform in a PostLensAction, posts it to the CodecHost, and sets the
 * returned disposable on the downstream through DisposableHelper.set, tying the posted work to the
 * downstream's lifetime.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeAction9 implements Action {
    public final CodecHost codecHost;
    public final Supplier2 logicalTime;
    public final Object source;
    public final Object scheduler;
    public final ValueMapper4 transform;
    public final FilterApplicator floorPlanSubider;

    /**
     * The parameter order differs from the field order: floorPlanSubider is the fourth argument,
     * before scheduler and transform.
     */
    public SubscribeAction9(
            CodecHost codecHost,
            Supplier2 logicalTime,
            Object source,
            FilterApplicator floorPlanSubider,
            Object scheduler,
            ValueMapper4 transform) {
        this.codecHost = codecHost;
        this.logicalTime = logicalTime;
        this.source = source;
        this.scheduler = scheduler;
        this.transform = transform;
        this.floorPlanSubider = floorPlanSubider;
    }

    @Override
    public final void accept(Marker23 downstream) {
        FlowableSubscriber downstream2 = (FlowableSubscriber) downstream;
        if (downstream2.isDisposed()) {
            return;
        }
        CodecHost codecHost = this.codecHost;
        PostLensAction action = new PostLensAction(downstream2, this.logicalTime, this.source, this.floorPlanSubider, this.scheduler, this.transform);
        // getClass throws NullPointerException here when no host was given, before a post is
        // attempted.
        codecHost.getClass();
        AtomicReferenceDisposable disposable = codecHost.post(action);
        DisposableHelper.set(downstream2, disposable);
    }
}
