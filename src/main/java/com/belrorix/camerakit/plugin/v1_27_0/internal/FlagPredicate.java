/*
 * Shared stateless predicate that accepts a FlaggedItem exactly when its flag field is true.
 * Objects of any other type fail the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlagPredicate implements Predicate {
    public static final FlagPredicate INSTANCE = new FlagPredicate();

    @Override
    public final boolean test(Object obj) {
        FlaggedItem item = (FlaggedItem) obj;
        Intrinsics2.checkNotNullParameter(item, "");
        return item.flag;
    }
}
