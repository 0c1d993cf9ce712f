/*
 * Posts a cancellable task to a CodecHost when an emitter is registered. The constructor only
 * stores the host, token and task parts. registerFilter builds a CancellablePostAction from those
 * parts, posts it to the host, attaches the returned handle to the emitter and finally releases
 * the host with the stored token. Each registration posts a new task.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredSubscription2 implements IntentFilterRegistrar {
    public final CodecHost host;
    public final long token;
    public final Marker23 marker;
    public final Supplier2 supplier;
    public final Object payload;
    public final Object extra;
    public final ValueMapper4 mapper;
    public final FilterRemovalOperation removal;

    public DeferredSubscription2(CodecHost host, long token, Marker23 marker, Supplier2 supplier, Object payload, FilterRemovalOperation removal, Object extra, ValueMapper4 mapper) {
        this.host = host;
        this.token = token;
        this.marker = marker;
        this.supplier = supplier;
        this.payload = payload;
        this.extra = extra;
        this.mapper = mapper;
        this.removal = removal;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        CodecHost host = this.host;
        CancellablePostAction task = new CancellablePostAction(this.marker, this.supplier, this.payload, this.removal, this.extra, this.mapper);
        AtomicReferenceDisposable handle = host.post(task);
        DisposableHelper.attach((DisposableHolder) emitter, handle);
        // The release comes last, after the task is posted and its handle attached.
        CodecHost.release(this.host, this.token);
    }
}
