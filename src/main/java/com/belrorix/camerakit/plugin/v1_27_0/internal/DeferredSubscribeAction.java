/*
 * When registerFilter runs, builds a CancellablePostAction from the stored fields and posts it to
 * the CodecHost. It then stores the returned handle in the emitter and calls CodecHost.release
 * with the stored timeout.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredSubscribeAction implements Source2 {

    public final Marker23 options;
    public final Supplier2 transformer;
    public final Object key;
    public final ValueMapper4 mapper;
    public final CodecHost executor;
    public final FilterApplicator fetcher;
    public final Object value;
    public final long timeout;

    public DeferredSubscribeAction(CodecHost executor, long timeout, Marker23 options, Supplier2 transformer, Object key, FilterApplicator fetcher, Object value, ValueMapper4 mapper) {
        this.executor = executor;
        this.timeout = timeout;
        this.options = options;
        this.transformer = transformer;
        this.key = key;
        this.value = value;
        this.mapper = mapper;
        this.fetcher = fetcher;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        CodecHost lensCore2 = this.executor;
        CancellablePostAction request = new CancellablePostAction(this.options, this.transformer, this.key, this.fetcher, this.value, this.mapper);
        // getClass() throws NullPointerException for a null executor before anything is posted.
        lensCore2.getClass();
        AtomicReferenceDisposable createHandle = lensCore2.post(request);
        DisposableHelper.set((DisposableHolder) emitter, createHandle);
        // Runs only after the handle has been stored in the emitter.
        CodecHost.release(this.executor, this.timeout);
    }
}
