/*
 * When a filter is registered, posts a CancellablePostAction built from the stored fields to the
 * owner. It stores the returned handle in the emitter and then calls CodecHost.release with the
 * owner and the delay.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class OwnerSubscribeTask
        implements IntentFilterRegistrar {
    public final CodecHost owner;
    public final long delayMillis;
    public final Marker23 request;
    public final Supplier2 context;
    public final Object payload;
    public final Object extra;
    public final ValueMapper4 tracker;
    public final FilterApplicator listener;

    /**
     * The listener argument comes before the extra value, though the fields are assigned in a
     * different order; callers must follow this signature.
     */
    public OwnerSubscribeTask(CodecHost owner,
            long delayMillis,
            Marker23 request,
            Supplier2 context,
            Object payload,
            FilterApplicator listener,
            Object any,
            ValueMapper4 tracker) {
        this.owner = owner;
        this.delayMillis = delayMillis;
        this.request = request;
        this.context = context;
        this.payload = payload;
        this.extra = any;
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        CancellablePostAction lensRequest = new CancellablePostAction(request, context, payload, listener, extra, tracker);
        AtomicReferenceDisposable lensHandle = owner.post(lensRequest);

        // The handle is attached before release is called, so the emitter already holds it at that
        // point.
        DisposableHelper.setDisposable((DisposableHolder) emitter, lensHandle);
        CodecHost.release(owner, delayMillis);
    }
}
