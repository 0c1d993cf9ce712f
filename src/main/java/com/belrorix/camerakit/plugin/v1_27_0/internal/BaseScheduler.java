/*
 * Scheduler base whose two schedule overloads both delegate to the abstract scheduleAfter; the
 * one-argument form passes a zero-nanosecond delay.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public abstract class BaseScheduler implements Disposable2 {
    public Disposable2 schedule(Runnable runner) {
        return scheduleAfter(runner, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable2 scheduleAfter(Runnable runnable, long delay, TimeUnit unit);

    public Disposable2 schedule(Runnable runnable, long delay, TimeUnit unit) {
        return scheduleAfter(runnable, delay, unit);
    }

}
