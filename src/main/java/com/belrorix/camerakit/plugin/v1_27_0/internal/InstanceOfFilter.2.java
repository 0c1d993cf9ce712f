package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InstanceOfFilter implements Predicate {
    public static final InstanceOfFilter INSTANCE = new InstanceOfFilter();

    @Override
    public final boolean test(Object obj) {
        AbstractEmptyBase3 abstractEmptyBase3 = (AbstractEmptyBase3) obj;
        Preconditions5.checkNotNullParameter(abstractEmptyBase3, "");
        return abstractEmptyBase3 instanceof AbstractDualSource;
    }
}
