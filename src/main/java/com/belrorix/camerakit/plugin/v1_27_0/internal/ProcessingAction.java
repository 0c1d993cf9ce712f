/*
 * Runs an action on the lens core for one subscriber when posted with an LSCoreManagerWrapper,
 * which is only null-checked. If the subscriber is not disposed, it calls onStarted, resolves the
 * action on the input, always passes the outcome to onFinished, then delivers it through
 * onSuccess. The unit value is returned in every case.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ProcessingAction extends FunctionBase implements ValueMapper4 {
    public final Marker23 lock;
    public final Supplier2 onStarted;
    public final Object defaultValue;
    public final FilterApplicator action;
    public final Object input;
    public final ValueMapper4 onFinished;

    public ProcessingAction(Marker23 subscription, Supplier2 supplier, Object obj, FilterApplicator processingFunction, Object obj2, ValueMapper4 consumer) {
        super(1);
        this.lock = subscription;
        this.onStarted = supplier;
        this.defaultValue = obj;
        this.action = processingFunction;
        this.input = obj2;
        this.onFinished = consumer;
    }

    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) obj;
        Preconditions5.checkNotNullParameter(wrapper, "$this$post");
        // The field named lock is the subscriber itself, and the cast assumes a
        // FlowableSubscriber.
        FlowableSubscriber flowableSubscriber = (FlowableSubscriber) this.lock;
        // A disposed subscriber skips everything, including onStarted and onFinished.
        if (!flowableSubscriber.isDisposed()) {
            this.onStarted.get();
            // onFinished sees the default value if the action throws.
            Object result = this.defaultValue;
            try {
                result = this.action.resolve(this.input);
            } finally {
                // onFinished runs even when the action throws. The exception then propagates and
                // onSuccess is skipped.
                this.onFinished.map(result);
            }
            flowableSubscriber.onSuccess(result);
        }
        return UnitValue2.INSTANCE;
    }
}
