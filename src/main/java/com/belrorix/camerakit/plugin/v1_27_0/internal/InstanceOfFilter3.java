/*
 * Accepts an AbstractEmptyBase3 only when it is also an AbstractDualSource. A null fails the
 * not-null check, and any other type fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InstanceOfFilter3 implements Predicate {
    public static final InstanceOfFilter3 INSTANCE = new InstanceOfFilter3();

    @Override
    public final boolean test(Object obj) {
        AbstractEmptyBase3 abstractEmptyBase3 = (AbstractEmptyBase3) obj;
        Preconditions5.checkNotNullParameter(abstractEmptyBase3, "");
        return abstractEmptyBase3 instanceof AbstractDualSource;
    }
}
