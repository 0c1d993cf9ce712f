package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Submits a LensPostLambda to the codec host when a subscriber registers, then applies the
 * configured timeout to the host.
 */
public final class ItemSubscriber implements IntentFilterRegistrar {
    public final CodecHost service;
    public final long timeoutMillis;
    public final TaskScheduler scheduler;
    public final ValueSupplier supplier;
    public final Object payload;
    public final Object extra;
    public final ValueCallback onLocationChanged;
    public final HeaderBundle headers;

    public ItemSubscriber(CodecHost service, long timeoutMillis, TaskScheduler scheduler, ValueSupplier supplier,
                          Object payload, HeaderBundle headers, Object extra, ValueCallback onLocationChanged) {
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
    public final void registerFilter(SubscriptionEmitter emitter) {
        CodecHost service = this.service;
        LensPostLambda postLambda = new LensPostLambda(scheduler, supplier, payload, headers, extra, onLocationChanged);
        AtomicReferenceDisposable internalId = service.post(postLambda);
        // The handle from submit is attached to the emitter before the timeout is applied.
        DisposableHelper.attach((DisposableHolder) emitter, internalId);
        CodecHost.release(service, timeoutMillis);
    }
}
