/*
 * One-argument function that returns its input unchanged after casting it to TimerProvider, so a
 * non-null argument of another type throws ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdentityFunction extends Lambda implements Function12 {
    public static final IdentityFunction INSTANCE = new IdentityFunction();

    public IdentityFunction() {
        super(1);
    }

    @Override
    public final Object map(Object obj) {
        return (TimerProvider) obj;
    }
}
