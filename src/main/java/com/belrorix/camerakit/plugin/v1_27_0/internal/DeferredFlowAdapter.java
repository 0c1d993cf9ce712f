/*
 * Maps a unit value to a new Observable whose subscribe action is a SubscribeAction2 built from
 * the eight values captured at construction. Every apply call yields a fresh Observable, and each
 * one shares those same captured objects.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredFlowAdapter implements ValueMapper2 {
    public final CodecHost lensCore;
    public final long delay;
    public final Marker23 emitter;
    public final Supplier2 supplier;
    public final Object firstArg;
    public final Object secondArg;
    public final ValueMapper4 mapper;
    public final DefaultAudioPlayer player;

    public DeferredFlowAdapter(CodecHost lensCore, long delay, FlowableSubscriber emitter, Supplier2 supplier,
            Object firstArg, DefaultAudioPlayer player, Object secondArg, ValueMapper4 mapper) {
        this.lensCore = lensCore;
        this.delay = delay;
        this.emitter = emitter;
        this.supplier = supplier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.mapper = mapper;
        this.player = player;
    }

    @Override
    public final Object apply(Object unitValue) {
        // The cast makes any argument that is not a UnitValue2 fail with ClassCastException. Apart
        // from that check, the value is ignored.
        Preconditions5.checkNotNullParameter((UnitValue2) unitValue, "");
        return Observable.create(new SubscribeAction2(this.lensCore, this.delay, this.emitter,
                this.supplier, this.firstArg, this.player, this.secondArg, this.mapper));
    }
}
