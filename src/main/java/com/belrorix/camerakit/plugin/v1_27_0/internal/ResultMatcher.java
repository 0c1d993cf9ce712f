/*
 * Predicate function that tests a result against a fixed target state and returns a boxed Boolean.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Returns true only in two cases: a LensSelectAction whose key equals the event's key, or an IdleState3
 * target given an IdleState4 result.
 */
public final class ResultMatcher implements Function {
    public final BaseState target;

    public ResultMatcher(BaseState target) {
        this.target = target;
    }

    @Override
    public final Object apply(Object result) {
        // Any input that is not an AbstractCompatBase throws ClassCastException before the check
        // below.
        AbstractCompatBase abstractCompatBase = (AbstractCompatBase) result;
        Intrinsics2.i(abstractCompatBase, "result");
        boolean z = false;
        BaseState level = this.target;
        // For a LensSelectAction target, LensEvent2 and LensTaggedEvent results are both judged by
        // passing the target's key and the result's id to Intrinsics2.e; any other result stays
        // false.
        if (level instanceof LensSelectAction) {
            if (abstractCompatBase instanceof LensEvent2) {
                NonBlankText lensKey = ((LensSelectAction) level).key;
                NonBlankText lensKey2 = ((LensEvent2) abstractCompatBase).id;
                z = Intrinsics2.e(lensKey, lensKey2);
            } else if (abstractCompatBase instanceof LensTaggedEvent) {
                NonBlankText lensKey = ((LensSelectAction) level).key;
                NonBlankText lensKey2 = ((LensTaggedEvent) abstractCompatBase).id;
                z = Intrinsics2.e(lensKey, lensKey2);
            }
        } else if (level instanceof IdleState3) {
            // A target of any kind other than these two leaves z false.
            z = abstractCompatBase instanceof IdleState4;
        }
        return z;
    }
}
