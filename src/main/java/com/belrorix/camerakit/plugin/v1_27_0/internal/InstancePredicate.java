/*
 * Maps a function value to Boolean true exactly when it is an EmptySentinel instance. A null
 * argument is rejected by the parameter check instead of yielding false, and a
 * non-AbstractFunction argument throws ClassCastException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InstancePredicate implements ValueMapper2 {
    public static final InstancePredicate INSTANCE = new InstancePredicate();

    public InstancePredicate() {
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.ValueMapper2
    public final Object apply(Object obj) {
        AbstractFunction sharedPairList = (AbstractFunction) obj;
        Intrinsics2.checkNotNullParameter(sharedPairList, "");
        return Boolean.valueOf(sharedPairList instanceof EmptySentinel);
    }
}
