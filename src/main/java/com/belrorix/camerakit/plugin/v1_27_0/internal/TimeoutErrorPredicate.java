/*
 * Condition that is true only for TimeoutException and logs a debug message for each match. The
 * shared INSTANCE can be reused.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeoutException;

public final class TimeoutErrorPredicate implements Condition {
    public static final TimeoutErrorPredicate INSTANCE = new TimeoutErrorPredicate();

    @Override
    public final boolean test(Object obj) {
        // Non-Throwable input fails the cast, and null is rejected.
        Intrinsics2.checkNotNullParameter((Throwable) obj, "error");
        if (!(obj instanceof TimeoutException)) {
            return false;
        }
        AbuseMonitoringLogger.dispatcher.debug("EventAggregator", "Timed out while waiting for events to publish");
        return true;
    }
}
