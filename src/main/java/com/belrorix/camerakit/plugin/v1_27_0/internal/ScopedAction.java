/*
 * Runs a transform on behalf of a subscriber and reports the outcome, returning
 * UnitValue2.INSTANCE every time. Nothing runs once the target is disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class ScopedAction extends FunctionBase implements Function12 {
    public final Function12 callback;
    public final Supplier2 lock;
    public final Object input;
    public final Transformer factory;
    public final Marker23 target;
    public final Object initial;

    public ScopedAction(FlowableSubscriber target, Supplier2 lock, Object initial, Transformer factory, Object input, Function12 callback) {
        super(1);
        this.target = target;
        this.lock = lock;
        this.initial = initial;
        this.factory = factory;
        this.input = input;
        this.callback = callback;
    }

    @Override
    public final Object map(Object obj) {
        LSCoreManagerWrapper post = (LSCoreManagerWrapper) obj;
        Intrinsics2.checkNotNullParameter(post, "$this$post");
        if (!((FlowableSubscriber) this.target).isDisposed()) {
            // The supplied value is discarded; only the call itself takes effect.
            this.lock.get();
            Object notification = this.initial;
            // Because the callback runs in finally, it gets the transform's result, or initial if
            // the transform throws. In the throwing case the exception propagates and onSuccess is
            // skipped.
            try {
                notification = this.factory.transform(this.input);
            } finally {
                this.callback.map(notification);
            }
            ((FlowableSubscriber) this.target).onSuccess(notification);
        }
        return UnitValue2.INSTANCE;
    }
}
