/*
 * Given an LSCoreManagerWrapper, it runs provider.useRecordedTrackingData(argument) for a
 * subscriber that is not yet disposed. init is invoked first, finallyCall always receives the
 * outcome, and the value then goes to onSuccess. Both the disposed check and the success call cast
 * subscriber to FlowableSubscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.LSCoreManagerWrapper;

public final class GuardedLensProvider extends FunctionBase implements ValueMapper4 {

    public final Marker23 subscriber;
    public final Supplier2 init;
    public final Object defaultValue;
    public final DefaultTracker2 provider;
    public final Object argument;
    public final ValueMapper4 finallyCall;

    /**
     * Although the parameter is typed Marker23, map casts subscriber to FlowableSubscriber, so any
     * other Marker23 makes map throw ClassCastException.
     */
    public GuardedLensProvider(Marker23 subscriber, Supplier2 init, Object defaultValue, DefaultTracker2 provideLens, Object argument, ValueMapper4 disposeLens) {
        super(1);
        this.subscriber = subscriber;
        this.init = init;
        this.defaultValue = defaultValue;
        this.provider = provideLens;
        this.argument = argument;
        this.finallyCall = disposeLens;
    }

    @Override
    public final Object map(Object obj) {
        Preconditions5.checkNotNullParameter((LSCoreManagerWrapper) obj, "");
        if (!((FlowableSubscriber) this.subscriber).isDisposed()) {
            this.init.invoke();
            // If useRecordedTrackingData throws, finallyCall gets defaultValue, the exception
            // escapes map, and the subscriber receives no success.
            Object value = defaultValue;
            try {
                value = provider.useRecordedTrackingData(argument);
            } finally {
                finallyCall.map(value);
            }
            ((FlowableSubscriber) subscriber).onSuccess(value);
        }
        return UnitValue2.INSTANCE;
    }
}
