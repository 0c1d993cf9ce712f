/*
 * Task run against a lens-core manager that, while the target has not been disposed, calls the
 * input supplier, resolves a value through the FilterApplicator, passes that value to the consumer
 * and then completes the target with it. The target is cast to FlowableSubscriber on each use.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensPostLambda extends FunctionBase implements ValueMapper4 {
    public final Marker23 target;
    public final Supplier2 inputProvider;
    public final Object initialValue;
    public final FilterApplicator transform;
    public final Object transformInput;
    public final ValueMapper4 consumer;

    public LensPostLambda(Marker23 pRelay, Supplier2 supplier, Object obj, FilterApplicator transform, Object obj2, ValueMapper4 function1) {
        super(1);
        this.target = pRelay;
        this.inputProvider = supplier;
        this.initialValue = obj;
        this.transform = transform;
        this.transformInput = obj2;
        this.consumer = function1;
    }

    @Override
    public final Object map(Object obj) {
        // The manager argument is only null-checked; the work uses the stored fields.
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) obj, "$this$post");
        // A disposed target skips all steps, so neither the supplier nor the consumer runs.
        if (!((FlowableSubscriber) this.target).isDisposed()) {
            inputProvider.invoke();
            // initialValue is what the consumer receives if resolve throws.
            Object obj2 = this.initialValue;
            try {
                obj2 = transform.resolve(transformInput);
            } finally {
                // Running in finally, the consumer sees a value even on failure; the exception
                // then propagates and onSuccess below is skipped.
                this.consumer.map(obj2);
            }
            ((FlowableSubscriber) this.target).onSuccess(obj2);
        }
        // The mapped result is always Unit3.INSTANCE.
        return Unit3.INSTANCE;
    }
}
