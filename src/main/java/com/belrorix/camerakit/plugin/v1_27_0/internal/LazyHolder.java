/*
 * Builds a Clock from ClockProvider through LazyKt.lazy, and getValue reads it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class LazyHolder {
    public static final ValueHolder10 lazyValue = LazyKt.lazy(ClockProvider.INSTANCE);

    public static final Clock getValue() {
        return (Clock) lazyValue.getValue();
    }
}
