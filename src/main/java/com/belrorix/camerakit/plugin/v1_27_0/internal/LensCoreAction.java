/*
 * One-argument mapper invoked with a core handle. Unless its subscriber is disposed, it calls the
 * supplier, asks the tracker to use the recorded tracking data for the input, passes the result to
 * the recorder mapper, and reports it through onSuccess. It returns UnitValue2.INSTANCE whenever
 * it completes normally.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensCoreAction extends FunctionBase implements ValueMapper4 {
    public final Object initialValue;
    public final DefaultTracker2 tracker;
    public final Object input;
    public final ValueMapper4 mapper;
    public final Supplier2 supplier;
    public final Marker23 subscriber;

    public LensCoreAction(FlowableSubscriber subscriber,
                          Supplier2 supplier, Object init,
                          DefaultTracker2 t, Object input,
                          ValueMapper4 recorder) {
        super(1);
        this.subscriber = subscriber;
        this.supplier = supplier;
        this.initialValue = init;
        this.tracker = t;
        this.input = input;
        this.mapper = recorder;
    }

    @Override
    public final Object map(Object core) {
        // The argument is only cast and null-checked; nothing else reads it.
        Preconditions5.requireParam((LSCoreManagerWrapper) core, "");
        if (!((FlowableSubscriber) subscriber).isDisposed()) {
            supplier.invoke();
            Object result = initialValue;
            // If the tracker throws, the finally still passes initialValue to the mapper, and the
            // exception then skips onSuccess.
            try {
                result = tracker.useRecordedTrackingData(input);
            } finally {
                mapper.map(result);
            }
            ((FlowableSubscriber) this.subscriber).onSuccess(result);
        }
        return UnitValue2.INSTANCE;
    }
}
