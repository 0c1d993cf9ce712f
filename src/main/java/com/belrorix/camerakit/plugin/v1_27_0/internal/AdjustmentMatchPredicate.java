/*
 * Predicate that checks whether a given adjustment equals the adjustment held by a stored
 * processor result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AdjustmentMatchPredicate implements Predicate {
    public final LensProcessor.Processor2.Result matcher;

    public AdjustmentMatchPredicate(LensProcessor.Processor2.Result result) {
        super();

        this.matcher = result;
    }

    @Override
    public final boolean test(Object object) {
        Intrinsics3.checkParameterNotNull((LensProcessor.Adjustment)object, "adjustment");

        // The stored result is cast to Applied on each test, so a matcher of any other Result kind
        // throws ClassCastException here.
        return Intrinsics3.areEqual(((LensProcessor.Processor2.Result.Applied)this.matcher).getAdjustment(), (LensProcessor.Adjustment)object);
    }
}
