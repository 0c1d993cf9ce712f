/*
 * A shared stateless filter that accepts a non-null event only when it is a ZeroArityFunction or
 * an ErrorEvent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class MultiTypeInstancePredicate implements Predicate {
    public static final MultiTypeInstancePredicate INSTANCE = new MultiTypeInstancePredicate();

    public MultiTypeInstancePredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        BaseConfig2 it = (BaseConfig2) obj;
        Intrinsics2.checkNotNullParameter(it, "it");
        return (it instanceof ZeroArityFunction) || (it instanceof ErrorEvent);
    }
}
