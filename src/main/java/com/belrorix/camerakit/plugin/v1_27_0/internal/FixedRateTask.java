/*
 * Repeating task that runs its wrapped task, then reschedules itself and swaps the new handle into
 * the shared ChainedDisposable. It stops once that disposable is disposed, and a throwing task is
 * not rescheduled. Times are in nanoseconds and computed as an anchor plus runCount periods, so
 * small delays do not add up over many runs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class FixedRateTask implements Runnable {
    public long runCount;
    public final BaseScheduler scheduler;
    public final Runnable task;
    public final ChainedDisposable disposable;
    public final long period;
    public long lastTick;
    /**
     * Anchor of the schedule: the next run targets nextTick + runCount * period.
     */
    public long nextTick;

    public FixedRateTask(BaseScheduler scheduler, long nextTick, Runnable task, long lastTick, ChainedDisposable disposable, long period) {
        this.scheduler = scheduler;
        this.task = task;
        this.disposable = disposable;
        this.period = period;
        this.lastTick = lastTick;
        this.nextTick = nextTick;
    }

    @Override
    public final void run() {
        this.task.run();
        if (!this.disposable.isDisposed()) {
            TimeUnit timeUnit = TimeUnit.NANOSECONDS;
            long now;
            if (!SchedulerSettings.USE_NANO_TIME) {
                now = timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            } else {
                now = timeUnit.convert(System.nanoTime(), timeUnit);
            }
            long offset = SchedulerSettings.TIME_OFFSET;
            long lastTick = this.lastTick;
            long nextTime;
            // Keep the fixed rate while the clock stays within tolerance, otherwise restart the schedule from now
            if (now + offset >= lastTick && now < lastTick + this.period + offset) {
                long nextTick = this.nextTick;
                // Example with period 100, anchor 1000, runCount 2, lastTick 1200 and now 1290:
                // runCount becomes 3, nextTime is 1300, and the delay passed to schedule is 10.
                nextTime = (++this.runCount) * this.period + nextTick;
            } else {
                nextTime = now + this.period;
                // If the clock jumped to 5000, the next run is at 5100 and the anchor becomes 5100
                // - 3 * 100 = 4800, so later runs follow the new grid.
                this.nextTick = nextTime - this.period * (++this.runCount);
            }
            this.lastTick = now;
            ChainedDisposable disposable = this.disposable;
            Disposable2 next = this.scheduler.schedule(this, nextTime - now, timeUnit);
            DisposableHelper.replace(disposable, next);
        }
    }
}
