package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

/**
 * Clock of the time since boot, which does not jump when the device time is changed; suited to
 * measuring how long downloads and cache use take.
 */
public final class LensesDownloadDefaults implements Clock {
    public static final LensesDownloadDefaults INSTANCE = new LensesDownloadDefaults();

    @Override
    public final long now(TimeUnit timeUnit) {
        return timeUnit.convert(SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS);
    }
}
