/*
 * Registration callback. Given an emitter, it builds a task from the captured subscriber,
 * listener, payload, mapper, extra and lensCore and posts it on a CodecHost. It then links the
 * returned handle to the emitter and finally releases the host with the stored delay.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSubscriptionAction2 implements IntentFilterRegistrar {
    public final CodecHost source;
    public final long delay;
    public final FlowableSubscriber subscriber;
    public final Supplier2 listener;
    public final Object payload;
    public final Object extra;
    public final ValueMapper4 lensCore;

    public final FilterApplicator mapper;

    public LensSubscriptionAction2(
            CodecHost source,
            long delay,
            FlowableSubscriber subscriber, Supplier2 listener,
            Object payload, FilterApplicator mapper, Object extra, ValueMapper4 lensCore) {
        super();

        this.source = source;
        this.delay = delay;
        this.subscriber = subscriber;
        this.listener = listener;
        this.payload = payload;
        this.extra = extra;
        this.lensCore = lensCore;
        this.mapper = mapper;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        CodecHost source = this.source;

        // A new task is built for every registration, so each emitter gets its own.
        PostedSourceTask task = new PostedSourceTask(this.subscriber, this.listener, this.payload, this.mapper, this.extra, this.lensCore);

        // getClass throws NullPointerException when the host is null, before anything is posted.
        source.getClass();

        AtomicReferenceDisposable handle = source.post(task);

        // Places the handle from post into the emitter's disposable slot, linking the posted task
        // to the emitter.
        DisposableHelper.setDisposable((DisposableHolder) emitter, handle);
        // Release runs only after posting and linking, using the delay captured at construction.
        CodecHost.release(this.source, this.delay);
    }
}
