/*
 * Given the core wrapper, computes a result by applying applyVolume to the stored input and passes
 * it to a callback. It then delivers the result to a subscriber, but only while that subscriber is
 * not disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class PostAction extends FunctionBase implements ValueMapper4 {
    public final ValueMapper4 callback;
    public final DefaultAudioPlayer transform;
    public final Supplier2 supplier;
    public final Marker23 target;
    public final Object input;
    public final Object defaultValue;

    public PostAction(FlowableSubscriber resultSubscriber, Supplier2 supplier, Object defaultValue, DefaultAudioPlayer transform, Object input, ValueMapper4 valueMapper4) {
        super(1);
        this.target = resultSubscriber;
        this.supplier = supplier;
        this.defaultValue = defaultValue;
        this.transform = transform;
        this.input = input;
        this.callback = valueMapper4;
    }

    @Override
    public final Object map(Object wrapper) {
        Preconditions5.requireParameter((LSCoreManagerWrapper) wrapper, "$this$post");
        FlowableSubscriber resultSubscriber = (FlowableSubscriber) this.target;
        // A disposed subscriber skips all of the work, including the supplier and the callback.
        if (!resultSubscriber.isDisposed()) {
            this.supplier.invoke();
            // If applyVolume throws, the callback still receives this default, the exception
            // propagates, and onSuccess is never called.
            Object result = this.defaultValue;
            try {
                result = this.transform.applyVolume(this.input);
            } finally {
                this.callback.map(result);
            }
            resultSubscriber.onSuccess(result);
        }
        return UnitValue2.INSTANCE;
    }
}
