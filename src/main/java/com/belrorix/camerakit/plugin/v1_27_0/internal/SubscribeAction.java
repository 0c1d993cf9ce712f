package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscribeAction implements Source2 {
    public final CodecHost session;
    public final long timeoutMillis;
    public final Marker23 policy;
    public final Function02 sourceSupplier;
    public final Object key;
    public final Object tag;
    public final Function12 options;
    public final ErrorMapper callback;

    public SubscribeAction(
            CodecHost session,
            long timeoutMillis,
            Marker23 policy,
            Function02 sourceSupplier,
            Object key,
            ErrorMapper callback,
            Object tag,
            Function12 options) {
        this.session = session;
        this.timeoutMillis = timeoutMillis;
        this.policy = policy;
        this.sourceSupplier = sourceSupplier;
        this.key = key;
        this.tag = tag;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        SafeEmitter sdkEmitter = (SafeEmitter) emitter;
        Object key = this.key;
        CancellablePostAction action =
                new CancellablePostAction(
                        policy, sourceSupplier, key, callback, tag, options);

        AtomicReferenceDisposable handle = this.session.post(action);
        DisposableHelper.f(sdkEmitter, handle);
        // The timeout is applied only after the action is registered and its handle is passed with
        // the emitter.
        CodecHost.release(this.session, this.timeoutMillis);
    }
}
