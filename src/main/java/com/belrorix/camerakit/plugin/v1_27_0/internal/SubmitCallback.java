/*
 * Registration action that posts a LensPostAction2 to the CodecHost when registerFilter runs. It
 * passes the captured request, session factory, lens, dispatcher, extra value and transformer. The
 * returned disposable is tied to the emitter, and then the key's hold on the cache is released.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubmitCallback implements IntentFilterRegistrar {

    public final CodecHost cache;
    public final long key;
    public final Marker23 request;
    public final Supplier2 factory;
    public final Object lensId;

    public final Object config;
    public final ValueMapper4 transformer;
    public final MainThreadDispatcher scheduler;

    /**
     * The lens argument is stored as lensId, extra as config and extraTransform as transformer.
     */
    public SubmitCallback(
            CodecHost cache,
            long key,
            Marker23 upstream,
            Supplier2 sessionFactory,
            Object lens,
            MainThreadDispatcher observeScheduler,
            Object extra,
            ValueMapper4 extraTransform
    ) {
        this.cache = cache;
        this.key = key;
        this.request = upstream;
        this.factory = sessionFactory;
        this.lensId = lens;
        this.config = extra;
        this.transformer = extraTransform;
        this.scheduler = observeScheduler;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        AtomicReferenceDisposable handle = this.cache.post(
                new LensPostAction2(this.request, this.factory, this.lensId, this.scheduler, this.config, this.transformer)
        );
        // The cast assumes the emitter is a DisposableHolder.
        DisposableHelper.set(
                (DisposableHolder) emitter,
                handle
        );
        // The key is released right after posting, not when the posted action completes.
        CodecHost.release(
                this.cache,
                this.key
        );
    }
}
