/*
 * Runs on each LSCoreManagerWrapper callback to compute a value and deliver it to a subscriber
 * that has not been disposed. onStart runs first, then factory.resolve(arg) produces the value,
 * and onFinish sees the outcome before the subscriber does.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class EmitOnceFunction extends Lambda implements Function12 {

    public final Marker23 subscription;
    public final Function02 onStart;
    public final Object initialValue;
    public final FilterApplicator factory;
    public final Object arg;
    public final Function12 onFinish;

    public EmitOnceFunction(
        FlowableSubscriber subscription,
        Function02 onStart,
        Object initialValue,
        FilterApplicator factory,
        Object arg,
        Function12 onFinish) {
        super(1);
        this.subscription = subscription;
        this.onStart = onStart;
        this.initialValue = initialValue;
        this.factory = factory;
        this.arg = arg;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object obj2) {
        Intrinsics2.checkNotNullParameter((LSCoreManagerWrapper) obj2, "");
        // A disposed subscriber skips onStart, resolve and onFinish entirely; the call still
        // returns Unit3.INSTANCE.
        if (!((FlowableSubscriber) this.subscription).isDisposed()) {
            this.onStart.invoke();
            Object value = this.initialValue;
            try {
                value = this.factory.resolve(this.arg);
            } finally {
                this.onFinish.invoke(value);
            }
            ((FlowableSubscriber) this.subscription).onSuccess(value);
        }
        return Unit3.INSTANCE;
    }
}
