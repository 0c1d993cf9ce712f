/*
 * Given an LSCoreManagerWrapper, it runs a guarded factory call for a subscriber unless that
 * subscriber is already disposed. It calls init, resolves argument through factory, and passes the
 * resulting value to finallyCall whether or not resolve succeeded. After that it delivers the
 * value with onSuccess, and it always returns UnitValue2.INSTANCE.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class GuardedLensAction extends FunctionBase implements ValueMapper4 {
    public final Marker23 subscriber;
    public final Supplier2 init;
    public final Object defaultValue;
    public final FilterApplicator factory;
    public final Object argument;
    public final ValueMapper4 finallyCall;

    public GuardedLensAction(FlowableSubscriber subscriber, Supplier2 init, Object defaultValue, FilterApplicator factory, Object argument, ValueMapper4 finallyCall) {
        super(1);
        this.subscriber = subscriber;
        this.init = init;
        this.defaultValue = defaultValue;
        this.factory = factory;
        this.argument = argument;
        this.finallyCall = finallyCall;
    }

    @Override
    public final Object map(Object obj) {
        // The wrapper is only checked against null; it is not used further.
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) obj, "");
        // Once the subscriber is disposed, init, factory, finallyCall and onSuccess are all
        // skipped.
        if (!((FlowableSubscriber) this.subscriber).isDisposed()) {
            this.init.get();
            // Starting from defaultValue means finallyCall still receives a value when resolve
            // throws. The exception then propagates and onSuccess is not called.
            Object value = defaultValue;
            try {
                value = factory.resolve(argument);
            } finally {
                this.finallyCall.map(value);
            }
            ((FlowableSubscriber) this.subscriber).onSuccess(value);
        }
        return UnitValue2.INSTANCE;
    }
}
