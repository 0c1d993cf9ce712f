/*
 * Adapts a Supplier2 so that invoking it runs the wrapped delegate and always returns
 * UnitValue2.INSTANCE, whatever the delegate returned.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegatingFunction extends FunctionBase implements Supplier2 {
    public final Supplier2 delegate;

    public DelegatingFunction(AnimatorSetAttachAction action) {
        super(0);
        this.delegate = action;
    }

    @Override
    public final Object invoke() {
        // The delegate's return value is discarded. Only its side effect counts.
        this.delegate.invoke();
        return UnitValue2.INSTANCE;
    }
}
