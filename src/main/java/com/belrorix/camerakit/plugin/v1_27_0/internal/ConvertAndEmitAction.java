/*
 * Callback run against the wrapper object given to map: if the emitter is still live it calls the
 * before hook, converts input with pauseEffect, always hands the outcome to consumer, then emits
 * it through onSuccess.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ConvertAndEmitAction extends FunctionBase implements ValueMapper4 {
    public final ValueMapper4 consumer;
    public final EffectPauser converter;
    public final Marker23 emitter;
    public final Object initialValue;
    public final Object input;
    public final Supplier2 beforeHook;

    public ConvertAndEmitAction(Marker23 emitter, Supplier2 beforeHook, Object initialValue, EffectPauser converter, Object input, ValueMapper4 consumer) {
        super(1);
        this.emitter = emitter;
        this.beforeHook = beforeHook;
        this.initialValue = initialValue;
        this.converter = converter;
        this.input = input;
        this.consumer = consumer;
    }

    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkNotNull(lSCoreManagerWrapper, "$this$post");
        // emitter is cast to FlatMapSubscriber, so any other emitter type fails with
        // ClassCastException; a disposed emitter skips all work and map just returns the unit
        // value.
        if (!((FlowableSubscriber) this.emitter).isDisposed()) {
            this.beforeHook.get();
            Object obj2 = this.initialValue;
            // If pauseEffect throws, finally still gives consumer the unchanged initialValue, the
            // exception then propagates, and onSuccess is never reached.
            try {
                EffectPauser effectPauser = this.converter;
                Object obj3 = this.input;
                effectPauser.getClass();
                obj2 = effectPauser.pauseEffect(obj3);
            } finally {
                this.consumer.map(obj2);
            }
            ((FlowableSubscriber) this.emitter).onSuccess(obj2);
        }
        return UnitValue2.INSTANCE;
    }
}
