/*
 * Adapts an Executor to the Scheduler contract, returning a Disposable2 for each scheduled task.
 * Immediate work goes through submit when the executor is an ExecutorService, and otherwise
 * through execute inside an interruptible or boolean-flag runnable. Delayed work uses the
 * executor's own schedule when it is a ScheduledExecutorService, and otherwise waits on the shared
 * DELAY_SCHEDULER. A rejected task goes to SchedulerPlugins.onError and yields
 * EmptyQueueDisposable.INSTANCE instead of an exception. The constructor takes an ExecutorService
 * and fixes interruptible and async to false.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorScheduler2 extends Scheduler {
    public final boolean async;
    public final Executor executor;
    public final boolean interruptible;

    public ExecutorScheduler2(ExecutorService executorService) {
        this.executor = executorService;
        this.interruptible = false;
        this.async = false;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Scheduler
    public final BaseScheduler createWorker() {
        // Each worker wraps the same executor that this scheduler uses.
        return new SerialExecutorWorker(this.executor);
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Scheduler
    public final Disposable2 scheduleDelayed(Runnable runnable, long delay, TimeUnit timeUnit) {
        Runnable requireRunnable = SchedulerPlugins.requireRunnable(runnable);
        if (this.executor instanceof ScheduledExecutorService) {
            try {
                DirectTask scheduledDirectTask = new DirectTask(requireRunnable, this.interruptible);
                // The future from schedule is stored in the task, which then serves as the handle
                // returned to the caller.
                scheduledDirectTask.setFuture(((ScheduledExecutorService) this.executor).schedule(scheduledDirectTask, delay, timeUnit));
                return scheduledDirectTask;
            } catch (RejectedExecutionException e) {
                SchedulerPlugins.onError(e);
                return EmptyQueueDisposable.INSTANCE;
            }
        } else {
            // Otherwise the shared single scheduler waits out the delay and DispatchRunnable2 then
            // hands the task to this executor.
            CancellableRunnable cancellableRunnable = new CancellableRunnable(requireRunnable);
            Disposable2 scheduleDelayed = ((Scheduler) SchedulersKt.DELAY_SCHEDULER.getValue()).scheduleDelayed(new DispatchRunnable2(this, cancellableRunnable), delay, timeUnit);
            ReferenceDisposable referenceDisposable = cancellableRunnable.firstTask;
            // getClass() throws NullPointerException here if firstTask is null, before the handle
            // is stored.
            referenceDisposable.getClass();
            // The delay's handle goes into the runnable's firstTask slot, so the returned runnable
            // holds the pending delay.
            DisposableHelper.replace(referenceDisposable, scheduleDelayed);
            return cancellableRunnable;
        }
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Scheduler
    public final Disposable2 scheduleNow(Runnable runnable) {
        Runnable requireRunnable = SchedulerPlugins.requireRunnable(runnable);
        try {
            if (this.executor instanceof ExecutorService) {
                DirectTask scheduledDirectTask = new DirectTask(requireRunnable, this.interruptible);
                // The future from submit is stored in the task, which is returned as the caller's
                // handle.
                scheduledDirectTask.setFuture(((ExecutorService) this.executor).submit(scheduledDirectTask));
                return scheduledDirectTask;
            } else if (this.interruptible) {
                InterruptibleRunnable interruptibleRunnable = new InterruptibleRunnable(requireRunnable, null);
                this.executor.execute(interruptibleRunnable);
                return interruptibleRunnable;
            } else {
                BooleanRunnable booleanRunnable = new BooleanRunnable(requireRunnable);
                this.executor.execute(booleanRunnable);
                return booleanRunnable;
            }
        } catch (RejectedExecutionException e) {
            SchedulerPlugins.onError(e);
            return EmptyQueueDisposable.INSTANCE;
        }
    }
}
