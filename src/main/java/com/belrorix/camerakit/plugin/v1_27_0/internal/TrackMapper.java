package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final /* synthetic */ class TrackMapper implements Function {
    public final /* synthetic */ ComponentAccessor f$0;
    public final /* synthetic */ FirstFrameReady f$1;

    public /* synthetic */ TrackMapper(ComponentAccessor lensCore, FirstFrameReady trackRequest) {
        this.f$0 = lensCore;
        this.f$1 = trackRequest;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Function
    public final Object apply(Object obj) {
        ((Number) obj).longValue();
        // The emitted number is read but unused; every emission asks a fresh frame executor about
        // the lens once.
        return new ObservableBridge(this.f$0.getFrameSource().create().subscribe(this.f$1.scheduler, EmptyResultSupplier.INSTANCE, IgnoreResult.INSTANCE));
    }
}
