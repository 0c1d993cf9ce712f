/*
 * Callback run against an LSCoreManagerWrapper. Unless the stored subscriber is already disposed,
 * it removes the applied filter for key and reports the outcome to that subscriber. It returns
 * UnitValue2.INSTANCE whenever it completes normally.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class FilterActivationCallback extends FunctionBase implements ValueMapper4 {
    public final Marker23 subscriber;
    public final Supplier2 supplier;
    public final Object initial;
    public final DefaultFilterApplicator filterApplicator;
    public final Object key;
    public final ValueMapper4 mapper;

    public FilterActivationCallback(FlowableSubscriber subscriber,
                                    Supplier2 supplier,
                                    Object initial,
                                    DefaultFilterApplicator filterApplicator,
                                    Object key,
                                    ValueMapper4 mapper) {
        super(1);
        this.subscriber = subscriber;
        this.supplier = supplier;
        this.initial = initial;
        this.filterApplicator = filterApplicator;
        this.key = key;
        this.mapper = mapper;
    }

    @Override
    public final Object map(Object handler) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) handler;
        Preconditions5.checkNotNullParameter(wrapper, "$this$post");
        // A disposed subscriber skips the whole step, including the supplier call and the filter
        // removal.
        if (!((FlowableSubscriber) this.subscriber).isDisposed()) {
            this.supplier.get();
            Object result = this.initial;

            try {
                result = this.filterApplicator.removeAppliedFilter(this.key);
            } finally {
                // This runs even when removal throws; mapper then sees initial, and the exception
                // propagates before onSuccess is reached.
                this.mapper.map(result);
            }

            ((FlowableSubscriber) this.subscriber).onSuccess(result);
        }

        return UnitValue2.INSTANCE;
    }
}
