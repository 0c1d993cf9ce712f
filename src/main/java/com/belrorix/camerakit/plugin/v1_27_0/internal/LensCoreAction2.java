/*
 * Runs one filter operation for a waiting subscriber once an LSCoreManagerWrapper arrives. If
 * lensCore, cast to FlowableSubscriber, is not disposed, map calls preparer.get and runs
 * operation.disableFilterInternal on the input. It always hands the outcome to completion, then
 * reports it with onSuccess. UnitValue2.INSTANCE is returned whether or not the work ran.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class LensCoreAction2 extends FunctionBase implements ValueMapper4 {
    public final Marker23 lensCore;
    public final Supplier2 preparer;
    public final Object initialValue;
    public final FilterApplicator2 operation;
    public final Object input;
    public final ValueMapper4 completion;

    public LensCoreAction2(Marker23 lensCore,
                              Supplier2 preparer,
                              Object initialValue,
                              FilterApplicator2 operation,
                              Object input,
                              ValueMapper4 completion) {
        super(1);
        this.lensCore = lensCore;
        this.preparer = preparer;
        this.initialValue = initialValue;
        this.operation = operation;
        this.input = input;
        this.completion = completion;
    }

    @Override
    public final Object map(Object t) {
        LSCoreManagerWrapper it = (LSCoreManagerWrapper) t;
        Preconditions5.checkNotNullParameter(it, "");
        if (!((FlowableSubscriber) lensCore).isDisposed()) {
            preparer.get();
            // Starts at initialValue, so completion still gets a value if the operation throws.
            Object result = initialValue;
            try {
                result = operation.disableFilterInternal(input);
            } finally {
                // Because this is in a finally block, completion runs even when the operation
                // throws. That exception then propagates, and onSuccess is skipped.
                completion.map(result);
            }

            ((FlowableSubscriber) lensCore).onSuccess(result);
        }

        return UnitValue2.INSTANCE;
    }
}
