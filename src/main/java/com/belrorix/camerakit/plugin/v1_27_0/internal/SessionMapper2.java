/*
 * Captures session inputs and, for each Unit3 it receives, creates a new Observable whose
 * subscribe logic is a DeferredSubscription2 built from those same captured values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SessionMapper2 implements ValueMapper2 {
    public final CodecHost context;
    public final long startTime;
    public final Marker23 bridge;
    public final Supplier2 source;
    public final Object key;
    public final Object value;
    public final ValueMapper4 orientationMapper;
    public final FilterRemovalOperation scope;

    /**
     * bridge arrives typed as FlowableSubscriber and is kept as Marker23; every field is passed
     * unchanged, in constructor order, to DeferredSubscription2.
     */
    public SessionMapper2(CodecHost context, long startTime, FlowableSubscriber bridge, Supplier2 source, Object key, FilterRemovalOperation scope, Object value, ValueMapper4 orientationMapper) {
        this.context = context;
        this.startTime = startTime;
        this.bridge = bridge;
        this.source = source;
        this.key = key;
        this.scope = scope;
        this.value = value;
        this.orientationMapper = orientationMapper;
    }

    @Override
    public final Object apply(Object unit3){
        Preconditions5.checkNotNullParameter((Unit3) unit3, "it");
        return Observable.create(new DeferredSubscription2(context, startTime, bridge, source, key, scope, value, orientationMapper));
    }
}
