/*
 * Ignores its input, apart from requiring it to be non-null, and always returns the observable it
 * was built with.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConstantFunction3 implements Function {
    public final Observable3 observable;

    public ConstantFunction3(Observable3 observable) {
        this.observable = observable;
    }

    @Override
    public final Object apply(Object o) {
        Intrinsics2.checkNotNullParameter(o, "");
        return observable;
    }
}
