/*
 * Stateless two-argument function shared through INSTANCE. It ignores its first argument apart
 * from requiring it to be a non-null Class, and returns its second argument as a boxed Boolean.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class BooleanPassThrough extends LambdaBase implements BinaryFunction2 {
    public static final BooleanPassThrough INSTANCE = new BooleanPassThrough();

    public BooleanPassThrough() {
        super(2);
    }

    @Override
    public final Object combine(Object first, Object second) {
        Class type = (Class) first;
        // Unboxing means a null second argument throws NullPointerException before the Class null
        // check runs.
        boolean value = (Boolean) second;
        Intrinsics2.checkNotNullParameter(type, "<anonymous parameter 0>");
        return value ? Boolean.TRUE : Boolean.FALSE;
    }
}
