/*
 * Accepts only TimedAction items whose scheduler field equals the lens id of the held LensSource.
 * Every other item type fails the test.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensIdPredicate2 implements ValuePredicate {
    public final LensSource lensSource;

    public LensIdPredicate2(LensSource source) {
        this.lensSource = source;
    }

    @Override
    public final boolean test(Object obj) {
        BaseConfig2 item = (BaseConfig2) obj;
        Intrinsics2.checkParameterNotNull(item, "");
        // The lens id is read on every test rather than captured at construction.
        if (!(item instanceof TimedAction) || !Intrinsics2.areEqual(((TimedAction) item).scheduler, lensSource.getLensId())) {
            return false;
        }
        return true;
    }
}
