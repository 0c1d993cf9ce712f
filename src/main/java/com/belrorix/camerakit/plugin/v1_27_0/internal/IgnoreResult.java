/*
 * Shared one-argument function that rejects a null argument and otherwise ignores it, returning
 * the unit value.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class IgnoreResult extends FunctionBase implements ValueMapper4 {

    public static final IgnoreResult INSTANCE = new IgnoreResult();

    public IgnoreResult() {
        super(1);
    }

    @Override
    public final Object map(Object it) {
        Intrinsics2.checkNotNullParameter(it, "it");
        return UnitValue2.INSTANCE;
    }
}
