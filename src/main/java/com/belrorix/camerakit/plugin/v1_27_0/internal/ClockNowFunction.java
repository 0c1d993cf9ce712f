/*
 * Function object that casts its argument to TimeUnit, rejects null, and forwards it to now on the
 * Clock given as receiver, returning the boxed long.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ClockNowFunction extends FunctionReferenceBase implements ValueMapper4 {
    public ClockNowFunction(Clock clock) {
        super(1, clock, Clock.class, "now", "now(Ljava/util/concurrent/TimeUnit;)J");
    }

    @Override
    public final Object map(Object obj) {
        TimeUnit timeUnit = (TimeUnit) obj;
        Intrinsics2.checkNotNullParameter(timeUnit, "p0");
        return ((Clock) this.receiver).now(timeUnit);
    }
}
