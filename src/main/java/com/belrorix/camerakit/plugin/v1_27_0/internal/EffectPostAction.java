/*
 * Runs one effect-resume step on behalf of a subscription and reports the outcome to it. If the
 * subscription is still live, the step calls the provider, asks the controller to resume the
 * stored input, always passes the result to the effect mapper, and then delivers that result as
 * success.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class EffectPostAction extends FunctionBase implements ValueMapper4 {
    public final EffectTimingController controller;
    public final ValueMapper4 effect;
    public final Object input;
    public final Supplier2 provider;
    public final Object value;
    public final Marker23 subscription;

    public EffectPostAction(Marker23 subscription, Supplier2 provider, Object value, EffectTimingController controller, Object input, ValueMapper4 effect) {
        super(1);
        this.subscription = subscription;
        this.provider = provider;
        this.value = value;
        this.controller = controller;
        this.input = input;
        this.effect = effect;
    }

    @Override
    public final Object map(Object receiver) {
        // The receiver must be a non-null LSCoreManagerWrapper, otherwise the cast or the check
        // throws.
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) receiver, "$this$post");
        // A disposed subscription skips every step, including the provider call.
        if (!((FlowableSubscriber) this.subscription).isDisposed()) {
            this.provider.get();
            // Starts as the fallback value, so if resumeEffect throws, the finally block hands
            // this value to the effect mapper before the exception propagates and onSuccess is not
            // reached.
            Object result = this.value;
            try {
                EffectTimingController controller = this.controller;
                Object input = this.input;
                // getClass acts as a null check, throwing NullPointerException when the controller
                // is null.
                controller.getClass();
                result = controller.resumeEffect(input);
            } finally {
                this.effect.map(result);
            }
            ((FlowableSubscriber) this.subscription).onSuccess(result);
        }
        // The unit marker is returned whether or not the subscription was disposed.
        return UnitValue2.INSTANCE;
    }
}
