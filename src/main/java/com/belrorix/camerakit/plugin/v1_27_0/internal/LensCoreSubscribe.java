/*
 * On each subscription, packs the stored input, supplier, payload, callback, extra value and
 * mapper into a LensCoreRequest, submits it to the lens core, and attaches the returned handle to
 * the subscriber. The stored timestamp is used only afterward, in the release call.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreSubscribe implements SubscribeAction {
    public final CodecHost lensCore;
    public final long timestamp;
    public final InputSource input;
    public final Supplier2 supplier;
    public final Object payload;
    public final Object extra;
    public final ValueMapper4 mapper;
    public final OutputTarget callback;

    public LensCoreSubscribe(CodecHost lensCore, long timestamp, InputSource input, Supplier2 supplier, Object payload, OutputTarget callback, Object extra, ValueMapper4 mapper) {
        this.lensCore = lensCore;
        this.timestamp = timestamp;
        this.input = input;
        this.supplier = supplier;
        this.payload = payload;
        this.extra = extra;
        this.mapper = mapper;
        this.callback = callback;
    }

    @Override
    public final void subscribe(FlowableSubscriber emitter) {
        CodecHost lensCore = this.lensCore;
        LensCoreRequest request = new LensCoreRequest(this.input, this.supplier, this.payload, this.callback, this.extra, this.mapper);
        RegistrationHandle handle = lensCore.submit(request);
        DisposableHelper.set((FlowableSubscriber) emitter, handle);
        // Release runs after submission and attachment, once for each subscribe call.
        CodecHost.release(this.lensCore, this.timestamp);
    }
}
