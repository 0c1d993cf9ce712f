/*
 * Maps each incoming UnitValue2 item to a new Observable created from a LensSubscriptionAction2
 * that receives all eight stored values. The item is only null-checked and otherwise unused, so
 * each call builds a separate Observable from the same settings.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensFlowTransformer implements ValueMapper2 {
    public final CodecHost codecHost;
    public final long delay;
    public final FlowableSubscriber subscriber;
    public final Supplier2 sourceSupplier;
    public final Object payload;
    public final Object extra;
    public final ValueMapper4 mapper;
    public final FilterApplicator tracker;

    /**
     * Parameters follow the argument order of LensSubscriptionAction2, with tracker before extra
     * and mapper, unlike the field order.
     */
    public LensFlowTransformer(CodecHost codecHost, long delay, FlowableSubscriber subscriber, Supplier2 sourceSupplier, Object payload, FilterApplicator tracker, Object extra, ValueMapper4 mapper) {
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
        return Observable.create(new LensSubscriptionAction2(this.codecHost, this.delay, this.subscriber, this.sourceSupplier, this.payload, this.tracker, this.extra, this.mapper));
    }
}
