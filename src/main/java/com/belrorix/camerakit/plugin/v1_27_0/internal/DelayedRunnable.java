package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Runs an action no earlier than a given millisecond time by sleeping on the current thread, and
 * skips it if its worker was disposed.
 */
public final class DelayedRunnable implements Runnable {
  public final Runnable action;

  public final ImmediateWorker worker;

  public final long executeAtMillis;

  public DelayedRunnable(Runnable action, ImmediateWorker worker, long executeAtMillis) {
    this.action = action;
    this.worker = worker;
    this.executeAtMillis = executeAtMillis;
  }

  @Override
  public final void run() {
    if (worker.disposed) {
      return;
    }
    // current time in milliseconds, taken from the clock the scheduler is configured to use
    TimeUnit unit = TimeUnit.MILLISECONDS;
    long now;
    if (!TaskScheduler.USE_NANO_TIME) {
      now = unit.convert(System.currentTimeMillis(), unit);
    } else {
      now = unit.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
    }
    // Example: executeAtMillis 1500 and now 1200 sleeps 300 ms; a time already past runs at once.
    if (executeAtMillis > now) {
      try {
        Thread.sleep(executeAtMillis - now);
      } catch (InterruptedException e) {
        // Restores the interrupt flag and drops the action rather than running it early.
        Thread.currentThread().interrupt();
        SchedulerPlugins.onError(e);
        return;
      }
    }

    // Checked again because the worker may have been disposed during the sleep.
    if (worker.disposed) {
      return;
    }
    action.run();
  }
}
