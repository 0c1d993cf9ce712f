/*
 * Shared function of arity one that casts its argument to LensState and returns
 * EmptyResults.EMPTY; a non-LensState argument throws ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitFunction2 extends FunctionBase
        implements Function12 {
    public static final UnitFunction2 INSTANCE = new UnitFunction2();

    public UnitFunction2() {
        super(1);
    }

    @Override
    public final Object map(Object o) {
        LensState value = (LensState) o;
        return EmptyResults.EMPTY;
    }
}
