/*
 * Runs a computation for a subscriber unless that subscriber is already disposed. The steps are:
 * invoke the starter, resolve the input, pass the result to the finalizer, and then signal
 * success. The finalizer runs even when resolve throws; in that case it receives the fallback
 * value and onSuccess is skipped. Every call returns UnitValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ResultPublisher extends FunctionBase implements ValueMapper4 {
    public final Marker23 target;
    public final Supplier2 starter;
    public final Object value;
    public final FilterApplicator computation;
    public final Object input;
    public final ValueMapper4 finalizer;

    public ResultPublisher(Marker23 target, Supplier2 starter, Object value,
                           FilterApplicator computation, Object input, ValueMapper4 finalizer) {
        super(1);
        this.target = target;
        this.starter = starter;
        this.value = value;
        this.computation = computation;
        this.input = input;
        this.finalizer = finalizer;
    }

    @Override
    public final Object map(Object manager) {
        // The argument must be an LSCoreManagerWrapper; any other type throws ClassCastException
        // before any work starts.
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) manager, "");
        if(!((FlowableSubscriber)target).isDisposed()) {
            starter.invoke();
            Object result = this.value;

            try {
                // If resolve throws, result still holds the fallback value when the finally block
                // runs.
                result = computation.resolve(input);
            } finally {
                finalizer.map(result);
            }

            FlowableSubscriber origin = (FlowableSubscriber)target;

            origin.onSuccess(result);
        }

        return UnitValue2.INSTANCE;
    }
}
