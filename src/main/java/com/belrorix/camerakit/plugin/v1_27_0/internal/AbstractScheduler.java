/*
 * Scheduler base that is also Disposable; schedule2 runs an action immediately by calling the
 * abstract scheduleDelayed with zero delay.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Disposable {
    public Disposable schedule2(Runnable action) {
        return this.scheduleDelayed(action, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit);
}
