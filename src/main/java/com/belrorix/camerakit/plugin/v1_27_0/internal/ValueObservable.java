/*
 * Single source that, for each subscriber, subscribes to the given publisher with a
 * ValueSubscription carrying the observer and the stored boolean value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ValueObservable extends AbstractSource5 {
    public final Publisher2 source;
    public final Object value;

    public ValueObservable(Publisher2 source, Boolean value) {
        this.source = source;
        this.value = value;
    }

    @Override
    public final void subscribeActual(SingleObserver2 t) {
        source.subscribe(new ValueSubscription(t, value));
    }
}
