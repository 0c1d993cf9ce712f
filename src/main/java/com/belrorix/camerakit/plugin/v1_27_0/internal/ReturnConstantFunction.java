/*
 * Function that null-checks its argument and always returns the same observable given at
 * construction.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ReturnConstantFunction implements Function {
    public final Observable3 result;

    public ReturnConstantFunction(RefCountedObservable result) {
        this.result = result;
    }

    @Override
    public final Object apply(Object obj) {
        Object it = obj;
        Intrinsics2.checkNotNullParameter(it, "");
        return this.result;
    }
}
