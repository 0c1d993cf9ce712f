/*
 * Emits periodically after an initial delay through a ScheduledSubscription. For an
 * ImmediateScheduler it creates a worker and schedules a FixedRateTask itself, taking the first
 * run time from the current clock. Other schedulers use schedulePeriodically. Either way, the
 * worker or the returned disposable is placed into the emitter, which holds the periodic work.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedScheduleObservable extends Observable2 {

  public final long period;

  public final TimeUnit unit;

  public final TaskScheduler scheduler;

  public final long initialDelay;

  public DelayedScheduleObservable(final long initialDelay, final long period, TimeUnit unit, TaskScheduler scheduler) {
    this.initialDelay = initialDelay;
    this.period = period;
    this.unit = unit;
    this.scheduler = scheduler;
  }

  @Override
  public final void subscribeActual(final Subscriber2 subscriber) {
    ScheduledSubscription emitter = new ScheduledSubscription(subscriber);
    // The subscriber receives the emitter before any scheduling starts, so it can cancel before
    // the first tick.
    subscriber.onSubscribe(emitter);
    if (scheduler instanceof ImmediateScheduler) {
      BaseScheduler worker = scheduler.createWorker();
      DisposableHelper.replace(emitter, worker);
      long initialDelay = this.initialDelay;
      long period = this.period;
      TimeUnit unit = this.unit;
      ChainedDisposable mainTask = new ChainedDisposable();
      ChainedDisposable task = new ChainedDisposable(mainTask);
      Runnable r = SchedulerPlugins.requireRunnable(emitter);
      long periodInNanoseconds = unit.toNanos(period);

      long nowNanoseconds;
      if (!TaskScheduler.USE_NANO_TIME) {
        nowNanoseconds = TimeUnit.NANOSECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
      } else {
        nowNanoseconds = TimeUnit.NANOSECONDS.convert(System.nanoTime(), TimeUnit.NANOSECONDS);
      }

      // For example, with initialDelay 2 and unit SECONDS, the first run time is now plus
      // 2,000,000,000 ns.
      long firstNowNanoseconds = nowNanoseconds + unit.toNanos(initialDelay);
      Disposable2 scheduled = worker.schedule(new FixedRateTask(worker, firstNowNanoseconds, r, nowNanoseconds, task, periodInNanoseconds),
          initialDelay, unit);
      // A result equal to EmptyQueueDisposable.INSTANCE is not stored in mainTask.
      if (scheduled != EmptyQueueDisposable.INSTANCE) {
        DisposableHelper.set(mainTask, scheduled);
      }
    } else {
      DisposableHelper.replace(emitter, scheduler
          .schedulePeriodically(emitter, initialDelay, period, unit));
    }
  }

}
