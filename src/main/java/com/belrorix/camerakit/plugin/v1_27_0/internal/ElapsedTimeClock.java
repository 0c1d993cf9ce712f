/*
 * Reads Android's elapsed-realtime counter, which includes deep-sleep time, through both a
 * one-argument function and the Clock interface's now.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public final class ElapsedTimeClock extends LambdaBase implements UnaryFunction, Clock {

    public static final ElapsedTimeClock ELAPSED_TIME_CLOCK = new ElapsedTimeClock();

    public ElapsedTimeClock() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        TimeUnit timeUnit = (TimeUnit) obj;
        Preconditions3.checkNotNullParameter(timeUnit, "timeUnit");
        // Nanoseconds are read directly for full precision. Other units convert from the
        // millisecond counter and truncate; for example, 1999 ms in SECONDS is 1.
        return timeUnit == TimeUnit.NANOSECONDS ?
                SystemClock.elapsedRealtimeNanos()
                : timeUnit.convert(SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final long now(TimeUnit timeUnit) {
        // Unboxes the Long that invoke returns.
        return ((Number) invoke(timeUnit)).longValue();
    }
}
