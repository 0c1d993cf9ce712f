/*
 * Two-argument callback that ignores its first argument beyond a null check and forwards the
 * second, a SessionDetails, to the updater as a SessionSnapshot.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DetailsUpdateHandler extends Lambda implements BinaryFunction2 {
    public final ValueCallback updater;

    public DetailsUpdateHandler(ValueCallback updater) {
        super(2);
        this.updater = updater;
    }

    @Override
    public final Object combine(Object p1, Object p2) {
        Unit3 noName_0 = (Unit3) p1;
        SessionDetails newDetails = (SessionDetails) p2;
        Intrinsics2.checkNotNullParameter(noName_0, "<anonymous parameter 0>");
        Intrinsics2.checkNotNullParameter(newDetails, "newDetails");
        // Copies count, firstWithinMonth, day, month, year and timestampMillis, in that
        // constructor order.
        this.updater.accept2(new SessionSnapshot(newDetails.count, newDetails.firstWithinMonth, newDetails.day, newDetails.month, newDetails.year, newDetails.timestampMillis));
        return Unit3.INSTANCE;
    }
}
