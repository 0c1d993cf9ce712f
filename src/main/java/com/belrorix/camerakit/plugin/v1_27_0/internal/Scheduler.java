/*
 * Routes scheduleOnce and scheduleDirect through scheduleDelayed, which by default falls back to
 * TaskScheduler's own scheduleOnce, so overriding scheduleDelayed changes all of these paths.
 * scheduleNow is scheduleDelayed with zero nanoseconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * A TaskScheduler whose direct tasks go through scheduleDelayed and scheduleNow.
 */
public abstract class Scheduler extends TaskScheduler {

    public Disposable2 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        return super.scheduleOnce(run, delay, unit);
    }

    public Disposable2 scheduleNow(Runnable run) {
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    @Override
    public Disposable2 scheduleOnce(Runnable run, long delay, TimeUnit unit) {
        return scheduleDelayed(run, delay, unit);
    }

    @Override
    public Disposable2 scheduleDirect(Runnable run) {
        return scheduleNow(run);
    }
}
