/*
 * Runs a pre-action, resolves an input and reports the result to a waiting subscriber, but only if
 * that subscriber is not already disposed. Every call returns the shared unit value, whether or
 * not any work was done.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class CancellablePostAction extends FunctionBase implements ValueMapper4 {

    public final Marker23 $runnable;
    public final Supplier2 $action;
    public final Object $finalValue;
    public final FilterApplicator $initialize;
    public final Object $input;
    public final ValueMapper4 $cleanUp;

    public CancellablePostAction(Marker23 runnable, Supplier2 preAction, Object finalValue, FilterApplicator initialize, Object ownerInput, ValueMapper4 cleanUp) {
        super(1);
        this.$runnable = runnable;
        this.$action = preAction;
        this.$finalValue = finalValue;
        this.$initialize = initialize;
        this.$input = ownerInput;
        this.$cleanUp = cleanUp;
    }

    @Override
    public final Object map(Object value) {
        // The argument must be a non-null LSCoreManagerWrapper; it is checked here but not
        // otherwise used.
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) value, "$this$post");

        // Disposal is checked once, before the work starts; if the subscriber is disposed after
        // this point, the work still runs and onSuccess is still called.
        if (!((FlowableSubscriber) this.$runnable).isDisposed()) {
            this.$action.get();
            Object result = this.$finalValue;
            try {
                FilterApplicator initialize = this.$initialize;
                Object input = this.$input;
                initialize.getClass();
                // If resolve throws, result still holds $finalValue for the cleanup, the exception
                // propagates, and onSuccess is skipped.
                result = initialize.resolve(input);
            } finally {
                // The cleanup always sees the last produced value, even when initialization fails.
                this.$cleanUp.map(result);
            }
            ((FlowableSubscriber) this.$runnable).onSuccess(result);
        }

        return UnitValue2.INSTANCE;
    }
}
