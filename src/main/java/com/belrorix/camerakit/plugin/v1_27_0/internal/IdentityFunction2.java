/*
 * Returns its argument unchanged and rejects null; the shared INSTANCE serves callers.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IdentityFunction2 extends FunctionBase implements ValueMapper4 {
    public static final IdentityFunction2 INSTANCE = new IdentityFunction2();

    public IdentityFunction2() {
        super(1);
    }

    @Override
    public final Object map(Object o) {
        Object value = o;
        Preconditions5.checkParameterIsNotNull(value, "it");
        return value;
    }
}
