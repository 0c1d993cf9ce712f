/*
 * Runs scheduled tasks on a ScheduledExecutorService. Each task is wrapped in a TrackedTask
 * registered with a DisposeOnClose group, and dispose sets a volatile flag and then disposes that
 * group. After disposal, or after the executor rejects a task, scheduling returns
 * EmptyQueueDisposable instead of running anything.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends BaseScheduler {
  public final ScheduledExecutorService executor;
  public final DisposeOnClose disposables;

  public volatile boolean disposed;

  public ScheduledWorker(ScheduledExecutorService executor) {
    this.executor = executor;
    this.disposables = new DisposeOnClose();
  }

  @Override
  public final boolean isDisposed() {
    return disposed;
  }

  @Override
  public final Disposable2 scheduleAfter(Runnable run, long delay, TimeUnit unit) {
    if (disposed) {
      // Once disposed, scheduling returns the empty disposable without touching the executor.
      return EmptyQueueDisposable.INSTANCE;
    }

    run = SchedulerPlugins.onSchedule(run);

    // The task joins the group before it is submitted, so a group dispose during submission still
    // covers it.
    TrackedTask sr = new TrackedTask(run, disposables);
    disposables.add(sr);
    try {
      // A delay of zero or less submits at once, while a positive delay schedules the task. For
      // example, a delay of 0 calls submit, and a delay of 5 ms calls schedule.
      Future f = delay <= 0L ? executor.submit((Callable) sr) : executor.schedule((Callable) sr, delay, unit);
      sr.setFuture(f);
      return sr;
    } catch (RejectedExecutionException ex) {
      // A rejection disposes the whole worker, so every later schedule call also returns the empty
      // disposable.
      dispose();
      SchedulerPlugins.onError(ex);
      return EmptyQueueDisposable.INSTANCE;
    }
  }

  @Override
  public final void dispose() {
    // A call after the first has completed finds the flag set and does nothing.
    if (!disposed) {
      disposed = true;
      disposables.dispose();
    }
  }
}
