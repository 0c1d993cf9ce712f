/*
 * Function that returns whatever SuppliersHolder.memoizedSupplier currently yields, cast to
 * EmptyPlaceholder; a value of another type fails with ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CurrentValueProvider extends LambdaBase implements NoArgFunction {

    public static final CurrentValueProvider INSTANCE = new CurrentValueProvider();

    public CurrentValueProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return (EmptyPlaceholder) SuppliersHolder.memoizedSupplier.get();
    }
}
