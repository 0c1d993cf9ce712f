/*
 * On accept, treats the marker as a FlowableSubscriber and, unless it is already disposed, builds
 * a GuardedLensAction from that emitter and the captured values and posts it to the CodecHost. The
 * handle that post returns is stored in the emitter through DisposableHelper.set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TransformingObserver2 implements Action {
    public final CodecHost owner;
    public final Supplier2 scheduler;
    public final Object key;
    public final Object value;
    public final FilterApplicator options;
    public final ValueMapper4 mapper;

    public TransformingObserver2(CodecHost owner, Supplier2 scheduler, Object key, FilterApplicator options, Object value, ValueMapper4 mapper) {
        this.owner = owner;
        this.scheduler = scheduler;
        this.key = key;
        this.options = options;
        this.value = value;
        this.mapper = mapper;
    }

    @Override
    public final void accept(Marker23 marker) {
        FlowableSubscriber emitter = (FlowableSubscriber) marker;
        if (!emitter.isDisposed()) {
            CodecHost host = this.owner;
            GuardedLensAction guardedLensAction = new GuardedLensAction(emitter, this.scheduler, this.key, this.options, this.value, this.mapper);
            // Dereferences the host, so a null owner fails here before anything is posted.
            host.getClass();
            DisposableHelper.set(emitter, host.post(guardedLensAction));
        }
    }
}
