/*
 * On registration, builds a CancellablePostAction from the stored values and posts it to the
 * owner. The returned subscription is bound to the emitter, so disposing the emitter disposes it.
 * Only then is CodecHost.release called with the stored delay.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeAction7 implements IntentFilterRegistrar {
    public final CodecHost owner;
    public final long delayMillis;
    public final Marker23 callback;
    public final Supplier2 options;
    public final Object key;
    public final Object payload;
    public final ValueMapper4 mapper;
    public final FilterApplicator scheduler;

    /**
     * The scheduler parameter comes before payload here, but the action constructor takes it after
     * key.
     */
    public SubscribeAction7(CodecHost owner, long delayMillis, Marker23 callback, Supplier2 options, Object key, FilterApplicator scheduler, Object payload, ValueMapper4 mapper) {
        this.owner = owner;
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.options = options;
        this.key = key;
        this.payload = payload;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }

    @Override
    public final void registerFilter(Emitter3 emitter3) {
        CodecHost owner = this.owner;
        CancellablePostAction request = new CancellablePostAction(this.callback, this.options, this.key, this.scheduler, this.payload, this.mapper);
        AtomicReferenceDisposable subscription = owner.post(request);
        DisposableHelper.set((DisposableHolder) emitter3, subscription);
        CodecHost.release(this.owner, this.delayMillis);
    }
}
