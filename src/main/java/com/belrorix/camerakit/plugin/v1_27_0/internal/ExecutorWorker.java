/*
 * Runs submitted tasks one after another on an Executor, so at most one drain is active even when
 * the Executor has many threads. schedule2 queues a wrapped task and bumps the wip counter; the
 * caller that moves it from 0 submits this worker to the executor, and run then drains the queue.
 * scheduleDelayed times a TrackedTask with the executor itself when it can schedule, and otherwise
 * with the shared delay scheduler. dispose stops draining and disposes the tracked tasks.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorWorker extends AbstractScheduler implements Runnable {
    public final Executor executor;
    public final LinkedLensQueue queue;
    /**
     * When true, immediate tasks are wrapped as InterruptibleRunnable and registered in tasks so
     * dispose reaches them; otherwise they are untracked OnceRunnable.
     */
    public final boolean delayErrors;
    /**
     * When true, run executes one task per dispatch and resubmits itself while work remains,
     * instead of draining in a loop.
     */
    public final boolean fastPath;
    public volatile boolean disposed;
    /**
     * Counts queued work not yet accounted for by run; only a change from 0 starts a drain.
     */
    public final AtomicInteger wip;
    public final DisposeOnClose tasks;

    public ExecutorWorker(Executor executor, boolean delayErrors, boolean fastPath) {
        this.wip = new AtomicInteger();
        this.tasks = new DisposeOnClose();
        this.executor = executor;
        this.queue = new LinkedLensQueue();
        this.delayErrors = delayErrors;
        this.fastPath = fastPath;
    }

    @Override
    public final Disposable scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        // Non-positive delays, such as 0 or -5, skip the timer and go straight to schedule2.
        if (j <= 0) {
            return schedule2(runnable);
        }
        if (this.disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }
        ReferenceDisposable parent = new ReferenceDisposable();
        ReferenceDisposable child = new ReferenceDisposable(parent);
        Runnable decorated = SchedulerPlugins.onSchedule(runnable);
        TrackedTask scheduled = new TrackedTask(new DisposingRunnable(this, child, decorated), this.tasks);
        this.tasks.add(scheduled);
        Executor exec = this.executor;
        if (exec instanceof ScheduledExecutorService) {
            try {
                scheduled.setFuture(((ScheduledExecutorService) exec).schedule((Callable) scheduled, j, timeUnit));
            } catch (RejectedExecutionException rejected) {
                // A rejecting executor leaves the worker disposed, so later calls return the empty
                // disposable without trying again.
                this.disposed = true;
                SchedulerPlugins.onError(rejected);
                return EmptyQueueDisposable.INSTANCE;
            }
        } else {
            // Executors without scheduling delegate the timing to the shared delay scheduler. The result is
            // wrapped as the task's future.
            Disposable disposable = ((Scheduler) SchedulersKt.DELAY_SCHEDULER.getValue()).scheduleDelayed(scheduled, j, timeUnit);
            scheduled.setFuture(new NoOpFuture(disposable));
        }
        // The parent is set to the scheduled task only after the task's future is attached; the
        // caller gets child, which was created from parent.
        DisposableHelper.replace(parent, scheduled);
        return child;
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            this.tasks.dispose();
            // Clears the queue only when no drain is running; a running drain sees disposed and
            // clears the queue itself.
            if (this.wip.getAndIncrement() == 0) {
                this.queue.clear();
            }
        }
    }

    @Override
    public final Disposable schedule2(Runnable runnable) {
        if (this.disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }
        Runnable decorated = SchedulerPlugins.onSchedule(runnable);
        Disposable task;
        if (this.delayErrors) {
            task = new InterruptibleRunnable(decorated, this.tasks);
            this.tasks.add(task);
        } else {
            task = new OnceRunnable(decorated);
        }
        this.queue.offer(task);
        // With two quick calls, the first moves wip from 0 to 1 and submits this worker, and the
        // second moves it to 2 and only queues its task.
        if (this.wip.getAndIncrement() == 0) {
            try {
                this.executor.execute(this);
            } catch (RejectedExecutionException rejected) {
                this.disposed = true;
                this.queue.clear();
                SchedulerPlugins.onError(rejected);
                return EmptyQueueDisposable.INSTANCE;
            }
        }
        return task;
    }

    @Override
    public final void run() {
        LinkedLensQueue queue;
        if (!this.fastPath) {
            queue = this.queue;
            int missed = 1;
            loop: while (!this.disposed) {
                do {
                    Runnable runnable = (Runnable) queue.poll();
                    if (runnable == null) {
                        if (this.disposed) {
                            break;
                        }
                        // Gives back the work accounted for so far, and a nonzero result means
                        // more arrived, so polling resumes. With two tasks queued before run, both
                        // run, wip drops from 2 to 1, and then a final empty poll drops it to 0
                        // and returns.
                        missed = this.wip.addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                        continue loop;
                    }
                    runnable.run();
                } while (!this.disposed);
                break;
            }
        } else {
            queue = this.queue;
            if (!this.disposed) {
                ((Runnable) queue.poll()).run();
                if (!this.disposed) {
                    // Resubmits itself to the executor while the count shows more queued tasks.
                    if (this.wip.decrementAndGet() != 0) {
                        this.executor.execute(this);
                    }
                    return;
                }
            }
        }
        // Reached only after disposal; it drops any tasks still queued.
        queue.clear();
    }
}
