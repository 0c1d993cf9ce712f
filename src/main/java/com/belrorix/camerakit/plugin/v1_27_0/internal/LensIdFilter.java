/*
 * Each event's scheduler value is compared with the held lens id by Intrinsics2.areEqual, and only
 * matching events pass.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Passes the lens-core events (TimedAction) of one lens.
 */
public final class LensIdFilter implements ItemPredicate {
    public final NonBlankText lensId;

    public LensIdFilter(NonBlankText lensId) {
        this.lensId = lensId;
    }

    @Override
    public final boolean test(Object obj) {
        // An item that is not a TimedAction fails this cast with ClassCastException before the
        // null check is reached.
        TimedAction event = (TimedAction) obj;
        Intrinsics2.checkNotNullParameter(event, "it");
        return Intrinsics2.areEqual(event.scheduler, lensId);
    }
}
