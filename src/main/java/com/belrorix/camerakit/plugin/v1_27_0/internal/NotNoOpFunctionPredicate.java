/*
 * Accepts every AbstractOptionalBase except instances of NoOpFunction2.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class NotNoOpFunctionPredicate implements Predicate {
    public static final NotNoOpFunctionPredicate INSTANCE = new NotNoOpFunctionPredicate();

    @Override
    public final boolean test(Object obj) {
        // Any other type fails the cast, and null fails the check that follows.
        AbstractOptionalBase value = (AbstractOptionalBase) obj;
        Intrinsics2.checkNotNullParameter(value, "it");
        return !(value instanceof NoOpFunction2);
    }
}
