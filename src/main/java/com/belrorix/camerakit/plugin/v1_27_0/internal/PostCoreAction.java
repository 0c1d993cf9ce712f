/*
 * Posted against an LSCoreManagerWrapper to resolve one input through a DefaultFilterApplicator3,
 * pass the result to onResult and deliver it to the pipeline, unless the pipeline is disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostCoreAction extends FunctionBase implements ValueMapper4 {
    public PostCoreAction(Marker23 pipeline, Supplier2 onStart, Object initialValue, DefaultFilterApplicator3 transform, Object input, ValueMapper4 onResult) {
        super(1);
        this.pipeline = pipeline;
        this.onStart = onStart;
        this.initialValue = initialValue;
        this.transform = transform;
        this.input = input;
        this.onResult = onResult;
    }

    @Override
    public final Object map(Object o) {
        LSCoreManagerWrapper core = (LSCoreManagerWrapper) o;

        Preconditions5.checkNotNullParameter(core, "$this$post");

        Marker23 pipeline = this.pipeline;

        // A disposed pipeline skips onStart, resolve, onResult and onSuccess alike.
        if (!((FlowableSubscriber) pipeline).isDisposed()) {

            this.onStart.invoke();

            Object result = this.initialValue;

            try {
                DefaultFilterApplicator3 transform = this.transform;
                Object input = this.input;

                // getClass forces a null check inside the try, so a null transform still reports
                // initialValue to onResult before the NullPointerException escapes.
                transform.getClass();
                result = transform.resolve(input);
            } finally {
                this.onResult.map(result);
            }

            ((FlowableSubscriber) pipeline).onSuccess(result);
        }

        return UnitValue2.INSTANCE;
    }

    public final Marker23 pipeline;
    public final Supplier2 onStart;
    public final Object initialValue;
    public final DefaultFilterApplicator3 transform;
    public final Object input;
    public final ValueMapper4 onResult;
}
