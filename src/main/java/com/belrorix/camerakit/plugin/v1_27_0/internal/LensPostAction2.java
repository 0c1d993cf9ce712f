/*
 * Runs a posted step against a core manager wrapper. If the emitter is not disposed, it calls
 * supplier, dispatches events for input, feeds the result to mapper, and reports it to the emitter
 * through onSuccess. It always returns UnitValue2.INSTANCE, and when the emitter is already
 * disposed it does nothing else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensPostAction2 extends FunctionBase implements ValueMapper4 {

    public final Marker23 emitter;
    public final Supplier2 supplier;
    public final Object value;
    public final MainThreadDispatcher dispatcher;
    public final Object input;
    public final ValueMapper4 mapper;

    public LensPostAction2(Marker23 emitter, Supplier2 supplier, Object value, MainThreadDispatcher dispatcher, Object input, ValueMapper4 mapper) {
        super(1);
        this.emitter = emitter;
        this.supplier = supplier;
        this.value = value;
        this.dispatcher = dispatcher;
        this.input = input;
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object wrapper) {
        Preconditions5.checkParameter((LSCoreManagerWrapper) wrapper, "$this$post");
        if (!((FlowableSubscriber) this.emitter).isDisposed()) {
            this.supplier.invoke();
            // value is the default, so if dispatchEvents throws, mapper still receives value in
            // the finally block.
            Object e2 = value;
            try {
                e2 = this.dispatcher.dispatchEvents(this.input);
            } finally {
                // This runs whether or not dispatch succeeded; onSuccess is reached only when
                // dispatchEvents returned normally.
                mapper.map(e2);
            }
            ((FlowableSubscriber) this.emitter).onSuccess(e2);
        }
        return UnitValue2.INSTANCE;
    }
}
