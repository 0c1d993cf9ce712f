/*
 * Function that spreads an Object[] of exactly three elements into the three arguments of
 * function.d; any other length throws IllegalArgumentException naming that length.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TernaryFunctionAdapter implements Function {
    public final TernaryFunction function;

    public TernaryFunctionAdapter(TernaryFunction function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object obj) {
        // A non-array argument fails this cast with ClassCastException.
        Object[] objArr = (Object[]) obj;
        if (objArr.length == 3) {
            return this.function.d(objArr[0], objArr[1], objArr[2]);
        }
        throw new IllegalArgumentException("Array of size 3 expected but got " + objArr.length);
    }
}
