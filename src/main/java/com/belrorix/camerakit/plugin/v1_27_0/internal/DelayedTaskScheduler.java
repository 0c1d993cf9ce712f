/*
 * Holds a task, an executor, a scheduler and a stopwatch for delayed runs. Construction only
 * stores them and starts the clock; scheduled, lastRunTime and pendingTask keep their default
 * values.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class DelayedTaskScheduler {

    public final Runnable task;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final Stopwatch clock;
    public boolean scheduled;
    public long lastRunTime;
    public ScheduledFuture pendingTask;

    public DelayedTaskScheduler(
            IdleTimeoutTask task,
            SequentialExecutor executor,
            ScheduledExecutorService scheduler,
            Stopwatch clock
    ) {
        this.task = task;
        this.executor = executor;
        this.scheduler = scheduler;
        this.clock = clock;
        // The stopwatch starts here, so elapsed time is measured from when this object is created.
        clock.start();
    }

}
