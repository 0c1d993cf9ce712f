/*
 * Maps each UnitValue2 signal to a new Observable driven by ExecutePeriodAction. The constructor
 * captures the lens core, timestamp, subscriber, supplier, two opaque objects, timing controller
 * and mapper. apply passes them on in the same order the constructor received them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EffectStartMapper implements ValueMapper2 {
    public final CodecHost lensCore;
    public final long timestamp;
    public final Marker23 emitter;
    public final Supplier2 function;
    public final Object first;
    public final Object second;
    public final ValueMapper4 mapper;
    public final EffectTimingController controller;

    public EffectStartMapper(CodecHost lensCore, long j, FlowableSubscriber flowableSubscriber, Supplier2 supplier2, Object obj, EffectTimingController effectTimingController, Object obj2, ValueMapper4 consumer) {
        this.lensCore = lensCore;
        this.timestamp = j;
        this.emitter = flowableSubscriber;
        this.function = supplier2;
        this.first = obj;
        this.second = obj2;
        this.mapper = consumer;
        this.controller = effectTimingController;
    }

    @Override
    public final Object apply(Object obj) {
        // The value is only null-checked; its content does not affect the observable that is
        // built.
        obj = (UnitValue2) obj;
        Preconditions5.checkNotNull(obj, "it");
        // Each apply builds a fresh ExecutePeriodAction from the captured values, so emissions share
        // no task state.
        return Observable.create(new ExecutePeriodAction(lensCore, timestamp, emitter, function, first, controller, second, mapper));
    }
}
