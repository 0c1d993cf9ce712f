/*
 * A shared stateless filter that accepts a non-null event only when it is a LensEvent3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensEventInstancePredicate implements Predicate {
    public static final LensEventInstancePredicate INSTANCE = new LensEventInstancePredicate();

    public LensEventInstancePredicate() {
    }

    @Override
    public final boolean test(Object obj) {
        BaseConfig2 it = (BaseConfig2) obj;
        Intrinsics2.checkNotNullParameter(it, "it");
        return it instanceof LensEvent3;
    }
}
