/*
 * Tasks are serialized onto the Executor through a queue and a work-in-progress counter. enqueue
 * adds a task, and only the call that finds the counter at zero submits this worker to the
 * executor. run then drains the queue until the counter returns to zero. The disposed flag is read
 * on every path: it stops new enqueues and aborts a drain between tasks. scheduleAfter either
 * enqueues on the calling thread or defers that same enqueue through the delay scheduler.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Worker of an {@link ExecutorScheduler2}: its tasks run one at a time, in order, on the executor.
 * Delayed tasks wait on the shared single scheduler first. dispose drops the tasks not yet run.
 */
public final class SerialExecutorWorker extends BaseScheduler implements Runnable {
    public final Executor executor;
    public final ConcurrentLinkedQueue<BooleanRunnable> queue = new ConcurrentLinkedQueue<>();
    /**
     * Counts enqueues not yet settled by run; a nonzero value means a drain has been submitted or
     * is running.
     */
    public final AtomicInteger wip = new AtomicInteger();
    public volatile boolean disposed;

    public SerialExecutorWorker(Executor executor) {
        this.executor = executor;
    }

    @Override
    public Disposable2 scheduleAfter(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }
        BooleanRunnable task = new BooleanRunnable(SchedulerPlugins.requireRunnable(run));
        // A zero or negative delay enqueues at once on the calling thread.
        if (delay <= 0) {
            enqueue(task);
        } else {
            ((Scheduler) SchedulersKt.DELAY_SCHEDULER.getValue()).scheduleDelayed(() -> enqueue(task), delay, unit);
        }
        return task;
    }

    public void enqueue(BooleanRunnable task) {
        if (disposed) {
            return;
        }
        queue.offer(task);
        // Only the move from 0 to 1 submits the worker. Three quick enqueues see 0, 1 and 2, so
        // execute is called once and one drain handles all three.
        if (wip.getAndIncrement() == 0) {
            try {
                executor.execute(this);
            } catch (RejectedExecutionException e) {
                // A refused submission disposes the worker, so later enqueues are ignored rather
                // than left queued with no drain to run them.
                disposed = true;
                queue.clear();
                SchedulerPlugins.onError(e);
            }
        }
    }

    @Override
    public void run() {
        int missed = 1;
        do {
            BooleanRunnable task;
            while ((task = queue.poll()) != null) {
                // Checked before each task, so a dispose from another thread stops the drain after
                // the current task.
                if (disposed) {
                    queue.clear();
                    return;
                }
                task.run();
            }
            // Settles the enqueues accounted for so far. With wip at 3 and missed 1 the result is
            // 2, so the loop drains again with missed 2 and exits at 0.
            missed = wip.addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public void dispose() {
        disposed = true;
        queue.clear();
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
