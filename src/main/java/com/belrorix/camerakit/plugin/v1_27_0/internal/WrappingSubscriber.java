/*
 * Action run per subscription that, unless the emitter is already disposed, builds a
 * CoreRequestAction from the stored mapper, key, comparator, initial value and scheduler, posts it
 * to the upstream CodecHost, and links the handle post returns to the emitter.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class WrappingSubscriber implements Action {
    public final CodecHost upstream;
    public final Supplier2 mapper;
    public final Object key;
    public final Object initialValue;
    public final ValueMapper4 scheduler;
    public final FilterApplicator comparator;

    public WrappingSubscriber(CodecHost upstream, Supplier2 mapper,
                              Object key, FilterApplicator comparator,
                              Object initialValue, ValueMapper4 scheduler) {
        this.upstream = upstream;
        this.mapper = mapper;
        this.key = key;
        this.initialValue = initialValue;
        this.scheduler = scheduler;
        this.comparator = comparator;
    }

    @Override
    public final void accept(Marker23 subscription) {
        FlowableSubscriber emitter = (FlowableSubscriber) subscription;
        // A disposed emitter gets no work posted.
        if (emitter.isDisposed()) {
            return;
        }

        CoreRequestAction coreRequestAction = new CoreRequestAction(
                emitter,
                this.mapper,
                this.key,
                this.comparator,
                this.initialValue,
                this.scheduler
        );

        // Throws NullPointerException at this point if upstream is null, before anything is
        // posted.
        this.upstream.getClass();
        // DisposableHelper.set attaches the handle returned by post to the emitter.
        DisposableHelper.set(emitter, this.upstream.post(coreRequestAction));
    }
}
