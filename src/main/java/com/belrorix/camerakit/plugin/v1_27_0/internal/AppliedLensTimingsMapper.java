/*
 * Turns an AppliedLensTimings value into a CacheEntryHolder. The holder is stamped with the lens
 * source's system-clock time in milliseconds and its calendar provider's current result.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class AppliedLensTimingsMapper implements ValueMapper2 {
    public final LensSubscriptionSource lensState;

    public AppliedLensTimingsMapper(LensSubscriptionSource lensSubscriptionSource) {
        this.lensState = lensSubscriptionSource;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast runs before the null check, so a value of the wrong type fails here, and null
        // reaches checkNotNull.
        AppliedLensTimings appliedLensTimings = (AppliedLensTimings) obj;
        Preconditions5.checkNotNull(appliedLensTimings, "appliedLensTimings");
        return new CacheEntryHolder(appliedLensTimings, this.lensState.systemClock.now(TimeUnit.MILLISECONDS), this.lensState.calendarProvider.invoke());
    }
}
