/*
 * Reads a Clock's current time in milliseconds through its now method, rejecting a null clock
 * first.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public abstract class ClockExtensions {
    public static final long toMillis(Clock clock) {
        Preconditions5.checkNotNullParameter(clock, "<this>");
        return clock.now(TimeUnit.MILLISECONDS);
    }
}
