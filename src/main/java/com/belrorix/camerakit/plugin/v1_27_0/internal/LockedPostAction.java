/*
 * Runs one computation for a subscriber and delivers the result. map does no work when the
 * subscriber is already disposed. Otherwise it calls onStart, computes
 * compute.filterStatistic(input), always passes the outcome to onFinish, and then hands that
 * outcome to the subscriber's onSuccess.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LockedPostAction extends FunctionBase implements ValueMapper4 {
    public final Marker23 owner;
    public final Supplier2 onStart;
    public final Object initialValue;
    public final DefaultPerformanceMonitor compute;
    public final Object input;
    public final ValueMapper4 onFinish;

    public LockedPostAction(FlowableSubscriber subscriber, Supplier2 onStart, Object initialValue, DefaultPerformanceMonitor compute, Object input, ValueMapper4 onFinish) {
        super(1);
        this.owner = subscriber;
        this.onStart = onStart;
        this.initialValue = initialValue;
        this.compute = compute;
        this.input = input;
        this.onFinish = onFinish;
    }

    @Override
    public final Object map(Object it) {
        // The argument is only cast and null-checked; nothing else in this method uses it.
        Preconditions5.checkNotNull((LSCoreManagerWrapper) it, "$this$post");
        if (((FlowableSubscriber) owner).isDisposed()) {
            return UnitValue2.INSTANCE;
        }
        onStart.get();
        Object result = initialValue;

        // If filterStatistic throws, onFinish still runs, but the exception then propagates, so
        // onSuccess is never called.
        try {
            result = compute.filterStatistic(input);
        } finally {
            // Receives the initial value when the computation throws.
            onFinish.map(result);
        }

        ((FlowableSubscriber) owner).onSuccess(result);
        return UnitValue2.INSTANCE;
    }
}
