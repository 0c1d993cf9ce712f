/*
 * On registration, posts a ConvertAndEmitAction to the CodecHost repository, stores the returned
 * handle on the emitter through DisposableHelper.set, and then calls CodecHost.release with the
 * stored delay.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeTask2 implements IntentFilterRegistrar {
    public final CodecHost repository;
    public final long delayMillis;
    public final Marker23 scheduler;
    public final Supplier2 factory;
    public final Object key;
    public final ValueMapper4 mapper;
    public final Object owner;
    public final EffectPauser subscriber;

    /**
     * Every argument except repository and delayMillis is kept only to be forwarded to
     * ConvertAndEmitAction, in the order this constructor lists them.
     */
    public SubscribeTask2(
            final CodecHost repository,
            final long delayMillis,
            final Marker23 scheduler,
            final Supplier2 factory,
            final Object key,
            final EffectPauser subscriber,
            final Object owner,
            final ValueMapper4 mapper) {
        this.repository = repository;
        this.delayMillis = delayMillis;
        this.scheduler = scheduler;
        this.factory = factory;
        this.key = key;
        this.owner = owner;
        this.mapper = mapper;
        this.subscriber = subscriber;
    }

    @Override
    public final void registerFilter(final Emitter3 emitter) {
        // The handle is stored on the emitter before the release call below.
        DisposableHelper.set((DisposableHolder) emitter, this.repository.post(new ConvertAndEmitAction(this.scheduler, this.factory, this.key, subscriber, this.owner, this.mapper)));
        CodecHost.release(this.repository, this.delayMillis);
    }
}
