/*
 * A one-argument callback that runs a filter check only while its subscriber is not disposed. It
 * calls onStarted, asks source whether input has an applied filter, always hands the outcome (or
 * the fallback value) to onFinished, and then delivers the result to the subscriber's onSuccess.
 * The argument must be a non-null LSCoreManagerWrapper.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class GuardedLockedAction extends LambdaBase implements ValueMapper4 {
    /**
     * Declared as Marker23 but always given a FlowableSubscriber by the constructor, which is what
     * makes the casts in map succeed.
     */
    public final Marker23 lockable;
    public final Supplier2 onStarted;
    public final Object fallbackValue;
    public final DefaultFilterApplicator4 source;
    public final Object input;
    public final ValueMapper4 onFinished;

    public GuardedLockedAction(
            FlowableSubscriber lockable,
            Supplier2 onStarted,
            Object fallbackValue,
            DefaultFilterApplicator4 source,
            Object input,
            ValueMapper4 onFinished) {
        super(1);
        this.lockable = lockable;
        this.onStarted = onStarted;
        this.fallbackValue = fallbackValue;
        this.source = source;
        this.input = input;
        this.onFinished = onFinished;
    }

    @Override
    public final Object map(Object value) {
        LSCoreManagerWrapper lSCoreManagerWrapper = (LSCoreManagerWrapper) value;
        Intrinsics2.checkNotNullParameter(lSCoreManagerWrapper, "");
        // A disposed subscriber means no callbacks run and nothing is delivered.
        if (!((FlowableSubscriber) lockable).isDisposed()) {
            onStarted.get();
            // The result starts as the fallback, so if hasAppliedFilter throws, onFinished still
            // gets the fallback; the exception then propagates and onSuccess is skipped.
            Object fallbackValue = this.fallbackValue;
            try {
                // getClass acts as a null check on source.
                this.source.getClass();
                fallbackValue = source.hasAppliedFilter(input);
            } finally {
                onFinished.map(fallbackValue);
            }

            ((FlowableSubscriber) lockable).onSuccess(fallbackValue);
        }
        // The return value is always Unit3.INSTANCE; the real result goes only to the subscriber.
        return Unit3.INSTANCE;
    }
}
