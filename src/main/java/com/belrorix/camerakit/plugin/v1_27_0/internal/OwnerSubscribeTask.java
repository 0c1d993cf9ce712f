package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class OwnerSubscribeTask
        implements IntentFilterRegistrar {
    public final CodecHost owner;
    public final long delayMillis;
    public final Subscription3 request;
    public final Function02 context;
    public final Object payload;
    public final Object extra;
    public final Function12 tracker;
    public final OwnerListener listener;

    public OwnerSubscribeTask(CodecHost owner,
            long delayMillis,
            Subscription3 request,
            Function02 context,
            Object payload,
            OwnerListener listener,
            Object any,
            Function12 tracker) {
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
        LensRequest lensRequest = new LensRequest(request, context, payload, listener, extra, tracker);
        AtomicReferenceDisposable lensHandle = owner.createLens(lensRequest);

        DisposableHelper.setDisposable((SafeEmitter) emitter, lensHandle);
        CodecHost.release(owner, delayMillis);
    }
}
