/*
 * Shared two-argument function that ORs a lifecycle signal with an external signal; a null in
 * either fails the precondition check before unboxing, and true with false yields true.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BooleanOr extends FunctionBase implements BinaryFunction2 {
    public static final BooleanOr
            INSTANCE = new BooleanOr();

    public BooleanOr() {
        super(2);
    }

    @Override 
    public final Object combine(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        Preconditions5.checkNotNull(bool, "lifecycleSignal");
        Preconditions5.checkNotNull(bool2, "externalSignal");
        return Boolean.valueOf(bool.booleanValue() || bool2.booleanValue());
    }
}
