package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AdjustmentMatchPredicate implements Predicate {
    public final LensProcessor.Update.Result matcher;

    public AdjustmentMatchPredicate(LensProcessor.Update.Result result) {
        super();

        this.matcher = result;
    }

    @Override
    public final boolean matches(Object object) {
        Intrinsics3.checkParameterNotNull((LensProcessor.Adjustment)object, "adjustment");

        // The stored result must be an Applied result, or this cast fails on every match.
        return Intrinsics3.areEqual(((LensProcessor.Update.Result.Applied)this.matcher).getAdjustment(), (LensProcessor.Adjustment)object);
    }
}
