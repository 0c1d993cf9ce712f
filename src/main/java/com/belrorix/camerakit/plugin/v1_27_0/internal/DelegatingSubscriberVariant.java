/*
 * Does the same work as the tracker-based delegating registrar, but posts a CancellablePostAction
 * built with a FilterApplicator instead of a tracker. Each emitter gets one posted action, whose
 * returned handle is attached to that emitter. CodecHost.release is then called with the stored
 * delay.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegatingSubscriberVariant implements IntentFilterRegistrar {
    public final CodecHost codecHost;
    public final long delay;
    public final Marker23 lensSource;
    public final Supplier2 disposableProvider;
    public final Object target;
    public final Object input;
    public final ValueMapper4 mapper;
    public final FilterApplicator keyHolder;

    public DelegatingSubscriberVariant(CodecHost codecHost, long delay, Marker23 lensSource, Supplier2 disposableProvider, Object target, FilterApplicator keyHolder, Object input, ValueMapper4 mapper) {
        this.codecHost = codecHost;
        this.delay = delay;
        this.lensSource = lensSource;
        this.disposableProvider = disposableProvider;
        this.target = target;
        this.input = input;
        this.mapper = mapper;
        this.keyHolder = keyHolder;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        CodecHost codecHost = this.codecHost;
        CancellablePostAction lensProvider = new CancellablePostAction(this.lensSource,
            this.disposableProvider, this.target, this.keyHolder, this.input, this.mapper);
        // getClass throws NullPointerException for a null host before the action is built into a
        // post.
        codecHost.getClass();
        AtomicReferenceDisposable sendLensReceived = codecHost.post(lensProvider);
        // The handle is attached before release is called, so the emitter already holds it when
        // release runs.
        DisposableHelper.setDisposable((DisposableHolder) emitter, sendLensReceived);
        CodecHost.release(this.codecHost, this.delay);
    }
}
