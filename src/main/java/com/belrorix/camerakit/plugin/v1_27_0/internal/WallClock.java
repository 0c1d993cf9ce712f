/*
 * Clock reading System.currentTimeMillis and converting it to the requested unit; TimeUnit.convert
 * truncates, so 1999 ms read in SECONDS gives 1.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class WallClock implements Clock {
    public static final WallClock INSTANCE = new WallClock();

    @Override
    public final long now(TimeUnit timeUnit) {
        Intrinsics2.i(timeUnit, "timeUnit");
        return timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }
}
