/*
 * Each time an emitter arrives, posts a PostedJvmTask built from the stored sink, key, source,
 * value and adapter to the CodecHost.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DispatchingConsumer implements Action {

    public final CodecHost owner;
    public final Supplier2 sink;
    public final Object key;
    public final Object value;
    public final ValueMapper4 adapter;
    public final FilterApplicator source;

    public DispatchingConsumer(CodecHost owner, Supplier2 sink, Object key, FilterApplicator source, Object value, ValueMapper4 adapter) {
        super();
        this.owner = owner;
        this.sink = sink;
        this.key = key;
        this.value = value;
        this.adapter = adapter;
        this.source = source;
    }

    @Override
    public final void accept(Marker23 emitter) {
        // The emitter must be a FlowableSubscriber; nothing is posted for one that is already
        // disposed.
        FlowableSubscriber p = (FlowableSubscriber) emitter;
        if (p.isDisposed()) {
            return;
        }
        CodecHost owner = this.owner;
        Object obj = this.value;
        ValueMapper4 adapter = this.adapter;
        PostedJvmTask subscriber = new PostedJvmTask(p, this.sink, this.key, this.source, obj, adapter);
        // The disposable returned by post is stored in the emitter through DisposableHelper.set,
        // so the emitter holds the handle for the posted task.
        DisposableHelper.set(p, owner.post(subscriber));
    }
}
