/*
 * Callback run with an LSCoreManagerWrapper. While the emitter is still live, it resolves the
 * input through the FilterApplicator and delivers the result to the emitter as its single success
 * value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostWhenActiveAction extends FunctionBase implements ValueMapper4 {
    public final Marker23 emitter;
    public final Supplier2 valueSupplier;
    public final Object initialValue;
    public final FilterApplicator valueMapper;
    public final Object input;
    public final ValueMapper4 mapper;

    public PostWhenActiveAction(FlowableSubscriber disposableEmitter, Supplier2 supplier, Object obj, FilterApplicator valueMapper, Object obj2, ValueMapper4 mapper) {
        super(1);
        this.emitter = disposableEmitter;
        this.valueSupplier = supplier;
        this.initialValue = obj;
        this.valueMapper = valueMapper;
        this.input = obj2;
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object obj) {
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) obj, "$this$post");
        if (!((FlowableSubscriber) this.emitter).isDisposed()) {
            this.valueSupplier.get();
            Object value = this.initialValue;
            try {
                value = this.valueMapper.resolve(this.input);
            } finally {
                // The finally block gives mapper whichever value is current: the resolved one, or
                // initialValue if resolve threw. In the second case the exception propagates after
                // mapper runs, and onSuccess is skipped.
                this.mapper.map(value);
            }
            ((FlowableSubscriber) this.emitter).onSuccess(value);
        }
        // Unit3.INSTANCE is returned whether or not the emitter was disposed.
        return Unit3.INSTANCE;
    }
}
