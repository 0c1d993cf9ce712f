package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Reads the time since boot, which keeps counting in deep sleep and never jumps back, so it suits
 * measuring durations.
 */
public final class DefaultScheduler4 implements Clock {
    public static final DefaultScheduler4 INSTANCE = new DefaultScheduler4();

    @Override
    public final long now(TimeUnit timeUnit) {
        return timeUnit.convert(SystemClock.elapsedRealtimeNanos(), TimeUnit.NANOSECONDS);
    }
}
