package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredSubscribeAction implements Source2 {

    public final Subscription3 options;
    public final Function02 transformer;
    public final Object key;
    public final Function12 mapper;
    public final CodecHost executor;
    public final Scheduler fetcher;
    public final Object value;
    public final long timeout;

    public DeferredSubscribeAction(CodecHost executor, long timeout, Subscription3 options, Function02 transformer, Object key, Scheduler fetcher, Object value, Function12 mapper) {
        this.executor = executor;
        this.timeout = timeout;
        this.options = options;
        this.transformer = transformer;
        this.key = key;
        this.value = value;
        this.mapper = mapper;
        this.fetcher = fetcher;
    }

    /**
     * Creates the lens handle and registers it as the emitter's resource before the timeout is
     * scheduled.
     */
    @Override
    public final void registerFilter(Emitter3 emitter) {
        CodecHost lensCore2 = this.executor;
        LensOperation request = new LensOperation(this.options, this.transformer, this.key, this.fetcher, this.value, this.mapper);
        // A null executor throws NullPointerException here, before any handle is created.
        lensCore2.getClass();
        AtomicReferenceDisposable createHandle = lensCore2.createHandle(request);
        DisposableHelper.setResource((SafeEmitter) emitter, createHandle);
        CodecHost.release(this.executor, this.timeout);
    }
}
