/*
 * Posted against an LSCoreManagerWrapper to resolve one input through a FilterApplicator and
 * report the outcome to onResult and the pipeline, unless that pipeline is already disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class CoreRequestAction extends FunctionBase implements ValueMapper4 {
    public CoreRequestAction(FlowableSubscriber disposableEmitter, Supplier2 supplier, Object initialValue, FilterApplicator transfrom, Object input, ValueMapper4 mapper) {
        super(1);
        pipeline = disposableEmitter;
        onStart = supplier;
        this.initialValue = initialValue;
        transform = transfrom;
        this.input = input;
        onResult = mapper;
    }

    @Override
    public final Object map(Object coreManagerWrapper) {
        LSCoreManagerWrapper core = (LSCoreManagerWrapper) coreManagerWrapper;

        Preconditions5.checkNotNullParameter(core, "$this$post");

        Marker23 pipeline = this.pipeline;

        // A disposed pipeline skips everything here, including onStart and onResult.
        if (!((FlowableSubscriber) pipeline).isDisposed()) {

            this.onStart.invoke();

            Object result = this.initialValue;

            try {
                FilterApplicator transfrom = this.transform;
                Object input = this.input;

                // If resolve throws, the finally block passes initialValue to onResult and the
                // exception propagates, so onSuccess is not reached.
                result = transfrom.resolve(input);
            } finally {
                this.onResult.map(result);
            }

            ((FlowableSubscriber) pipeline).onSuccess(result);
        }

        // Returns the unit value when nothing was thrown; the result itself travels only through
        // onResult and onSuccess.
        return UnitValue2.INSTANCE;
    }

    public final Marker23 pipeline;
    public final Supplier2 onStart;
    public final Object initialValue;
    public final FilterApplicator transform;
    public final Object input;
    public final ValueMapper4 onResult;
}
