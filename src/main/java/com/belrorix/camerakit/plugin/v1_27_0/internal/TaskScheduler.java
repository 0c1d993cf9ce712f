/*
 * A base scheduler whose scheduling methods each create a fresh worker and wrap the task, so the
 * worker's lifetime matches the task's. One-shot tasks dispose their worker after running once.
 * Periodic tasks reschedule themselves on the same worker until they are disposed or the task
 * throws. Each task passes through the onSchedule hook first, and non-fatal errors from tasks go
 * to the global error hook rather than the scheduling thread.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the workers it creates; direct tasks get a worker of their own that is disposed
 * once the task is done.
 */
public abstract class TaskScheduler {
    /**
     * Read once from the system property when the class loads; it is false when the property is
     * unset.
     */
    public static final boolean USE_NANO_TIME = Boolean.getBoolean("rx3.scheduler.use-nanotime");

    public abstract BaseScheduler createWorker();

    public Disposable2 scheduleOnce(Runnable run, long delay, TimeUnit unit) {
        BaseScheduler worker = createWorker();
        DisposeTask task = new DisposeTask(SchedulerPlugins.onSchedule(run), worker);
        worker.scheduleAfter(task, delay, unit);
        return task;
    }

    public Disposable2 schedulePeriodically(Runnable run, long initialDelay, long period, TimeUnit unit) {
        BaseScheduler worker = createWorker();
        PeriodicTask task = new PeriodicTask(SchedulerPlugins.onSchedule(run), worker, period, unit);
        worker.scheduleAfter(task, initialDelay, unit);
        return task;
    }

    public Disposable2 schedule(Runnable run, long delay, TimeUnit unit) {
        return scheduleOnce(run, delay, unit);
    }

    public Disposable2 schedule(Runnable run) {
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable2 scheduleDirect(Runnable run) {
        // Delegates to schedule, so a subclass that overrides schedule also changes direct
        // scheduling.
        return schedule(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable2 scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        return schedule(run, delay, unit);
    }

    /**
     * Runs the task once, then disposes its worker.
     */
    static final class DisposeTask implements Runnable, Disposable2 {
        final Runnable run;
        final BaseScheduler worker;
        volatile Thread runner;

        DisposeTask(Runnable run, BaseScheduler worker) {
            this.run = run;
            this.worker = worker;
        }

        @Override
        public void run() {
            runner = Thread.currentThread();
            try {
                run.run();
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                SchedulerPlugins.onError(e);
            } finally {
                runner = null;
                // The worker is disposed even if the task throws, so a one-shot worker never
                // outlives its task.
                worker.dispose();
            }
        }

        @Override
        public void dispose() {
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            // Reports the worker's state, so it becomes true both after a dispose call and after
            // the task has run.
            return worker.isDisposed();
        }
    }

    /**
     * Runs the task, then schedules itself again after the period until disposed.
     */
    static final class PeriodicTask implements Runnable, Disposable2 {
        final Runnable run;
        final BaseScheduler worker;
        final long period;
        final TimeUnit unit;
        volatile boolean disposed;

        PeriodicTask(Runnable run, BaseScheduler worker, long period, TimeUnit unit) {
            this.run = run;
            this.worker = worker;
            this.period = period;
            this.unit = unit;
        }

        @Override
        public void run() {
            if (disposed) {
                return;
            }
            try {
                run.run();
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                // An exception stops the cycle: the task is disposed before the error is reported,
                // so no further run is scheduled.
                dispose();
                SchedulerPlugins.onError(e);
                return;
            }
            // Checked again because dispose may be called while the task runs. The next run starts
            // one period after this run ended, not after it started.
            if (!disposed) {
                worker.scheduleAfter(this, period, unit);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            worker.dispose();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
