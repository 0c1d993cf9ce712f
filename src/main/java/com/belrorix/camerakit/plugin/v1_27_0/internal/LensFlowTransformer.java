package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensFlowTransformer implements ValueMapper2 {
    public final CodecHost codecHost;
    public final long delay;
    public final FlowableSubscriber subscriber;
    public final Supplier2 sourceSupplier;
    public final Object payload;
    public final Object extra;
    public final Function12 mapper;
    public final PlatformTracker tracker;

    public LensFlowTransformer(CodecHost codecHost, long delay, LensSubscriber subscriber, Supplier2 sourceSupplier, Object payload, PlatformTracker tracker, Object extra, Function12 mapper) {
        this.codecHost = codecHost;
        this.delay = delay;
        this.subscriber = subscriber;
        this.sourceSupplier = sourceSupplier;
        this.payload = payload;
        this.extra = extra;
        this.mapper = mapper;
        this.tracker = tracker;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueMapper2
    public final Object apply(Object item) {
        Intrinsics2.checkNotNull((UnitValue2) item, "");
        return Observable.defer(new LensSubscriptionAction2(this.codecHost, this.delay, this.subscriber, this.sourceSupplier, this.payload, this.tracker, this.extra, this.mapper));
    }
}
