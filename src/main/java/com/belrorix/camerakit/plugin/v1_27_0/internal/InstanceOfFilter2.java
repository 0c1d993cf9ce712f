/*
 * Accepts an AbstractIntBaseAlt item only when it is also an ItemMarker. Input of any other type
 * fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InstanceOfFilter2 implements ValuePredicate {
    public static final InstanceOfFilter2 INSTANCE = new InstanceOfFilter2();

    @Override
    public final boolean test(Object obj) {
        AbstractIntBaseAlt item = (AbstractIntBaseAlt) obj;
        Intrinsics2.checkNotNullParameter(item, "it");
        return item instanceof ItemMarker;
    }
}
