/*
 * When a subscriber arrives, posts a CancellablePostAction carrying the stored callback, lens,
 * lock, extra data and mapper through the owning CodecHost, and stores the returned handle in the
 * subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSubscriber3 implements Action {

    public final CodecHost owner;
    public final Supplier2 callback;
    public final Object key;
    public final Object extra;
    public final ValueMapper4 listener;
    public final FilterApplicator lock;

    public LensSubscriber3(
            CodecHost host,
            Supplier2 callback,
            Object initialLens,
            FilterApplicator lock,
            Object optionalLensExtraData,
            ValueMapper4 velocityMutator) {
        this.owner = host;
        this.callback = callback;
        this.key = initialLens;
        this.extra = optionalLensExtraData;
        this.listener = velocityMutator;
        this.lock = lock;
    }

    @Override
    public final void accept(Marker23 emitter) {
        FlowableSubscriber subscriber = (FlowableSubscriber) emitter;
        // An already-disposed subscriber gets nothing posted, so no work is queued for it.
        if (subscriber.isDisposed()) {
            return;
        }
        CodecHost host = this.owner;
        // The subscriber is both passed into the action and used as the slot that holds the post
        // handle through DisposableHelper.set.
        DisposableHelper.set(subscriber, host.post(new CancellablePostAction(
                subscriber,
                this.callback,
                this.key,
                this.lock,
                this.extra,
                this.listener
        )));
    }
}
