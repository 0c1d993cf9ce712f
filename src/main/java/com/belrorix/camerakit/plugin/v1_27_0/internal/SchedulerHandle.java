package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on AbstractScheduler workers; a direct task gets a worker of its own that is disposed
 * once the task is done.
 */
public abstract class SchedulerHandle {

    public abstract AbstractScheduler createWorker();

    public Disposable schedule(Runnable run) {
        return scheduleDelayed(run, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        AbstractScheduler worker = createWorker();
        DisposeTask task = new DisposeTask(SchedulerPlugins.onSchedule(run), worker);
        worker.scheduleDelayed(task, delay, unit);
        return task;
    }

    /**
     * Releases the threads behind this scheduler; nothing to release by default.
     */
    public void shutdown() {
    }

    static final class DisposeTask implements Runnable, Disposable {
        final Runnable run;
        final AbstractScheduler worker;

        DisposeTask(Runnable run, AbstractScheduler worker) {
            this.run = run;
            this.worker = worker;
        }

        @Override
        public void run() {
            try {
                run.run();
            } catch (Throwable e) {
                ErrorReporter2.throwIfFatal(e);
                SchedulerPlugins.onError(e);
            } finally {
                worker.dispose();
            }
        }

        @Override
        public void dispose() {
            worker.dispose();
        }
    }
}
