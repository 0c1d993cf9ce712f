/*
 * Posts work to a CodecHost each time an emitter is registered. registerFilter builds a
 * LensPostLambda from the stored scheduler, supplier, payload, headers, extra and callback, then
 * posts it to the service. It attaches the returned handle to the emitter and finally calls
 * CodecHost.release with the stored timeout.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ItemSubscriber implements IntentFilterRegistrar {
    public final CodecHost service;
    public final long timeoutMillis;
    public final Marker23 scheduler;
    public final Supplier2 supplier;
    public final Object payload;
    public final Object extra;
    public final ValueMapper4 onLocationChanged;
    public final FilterApplicator headers;

    public ItemSubscriber(CodecHost service, long timeoutMillis, Marker23 scheduler, Supplier2 supplier,
                          Object payload, FilterApplicator headers, Object extra, ValueMapper4 onLocationChanged) {
        this.service = service;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
        this.supplier = supplier;
        this.payload = payload;
        this.headers = headers;
        this.extra = extra;
        this.onLocationChanged = onLocationChanged;
    }

    @Override
    public final void registerFilter(Emitter3 emitter) {
        CodecHost service = this.service;
        LensPostLambda postLambda = new LensPostLambda(scheduler, supplier, payload, headers, extra, onLocationChanged);
        AtomicReferenceDisposable internalId = service.post(postLambda);
        // The emitter must be a DisposableHolder, or the cast throws ClassCastException. The
        // handle is attached before release runs, so the emitter holds it by then.
        DisposableHelper.attach((DisposableHolder) emitter, internalId);
        CodecHost.release(service, timeoutMillis);
    }
}
