/*
 * Schedules runnables onto one ScheduledExecutorService. It is created from the given thread
 * factory at construction and kept in executorRef. One-shot tasks, delayed tasks, fixed-rate
 * periodic tasks and workers all share that executor. If the executor rejects a task, the
 * rejection goes to the global error handler and the shared EmptyQueueDisposable is returned
 * instead of a task handle.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleThreadScheduler extends TaskScheduler {
    public static final NamedThreadFactory3 singleScheduler;
    public final AtomicReference executorRef;

    static {
        Executors.newScheduledThreadPool(0).shutdown();
        // Reads the thread priority from a system property, defaulting to 5, and clamps it to the
        // range 1 to 10. A value of 12 becomes 10 and a value of 0 becomes 1.
        int intValue = Integer.getInteger("rx3.single-priority", 5).intValue();
        int min = Math.min(10, intValue);
        singleScheduler = new NamedThreadFactory3(Math.max(1, min), "RxSingleScheduler", true);
    }

    public SingleThreadScheduler(NamedThreadFactory3 namedThreadFactory3) {
        AtomicReference atomicReference = new AtomicReference();
        this.executorRef = atomicReference;
        // The executor is created only once, here. createWorker and both scheduling methods read
        // it back through get.
        atomicReference.lazySet(createExecutor(namedThreadFactory3));
    }

    public static ScheduledThreadPoolExecutor createExecutor(NamedThreadFactory3 namedThreadFactory3) {
        return SchedulerSupport.createExecutor(namedThreadFactory3);
    }

    @Override
    public final Disposable2 schedulePeriodically(Runnable runnable, long initialDelay, long period, TimeUnit timeUnit) {
        Disposable2 disposable2;
        Future<?> future;
        boolean interruptIfRunning = true;
        Runnable decoratedRunnable = SchedulerPlugins.requireRunnable(runnable);
        // A period of zero or less is treated as a single run, and a non-positive initial delay
        // submits the task at once.
        if (period <= 0) {
            ScheduledExecutorService service = (ScheduledExecutorService) this.executorRef.get();
            InstantTask instantTask = new InstantTask(decoratedRunnable, service);
            try {
                if (initialDelay <= 0) {
                    future = service.submit(instantTask);
                } else {
                    future = service.schedule(instantTask, initialDelay, timeUnit);
                }
                // Publishes the future unless the task was cancelled meanwhile.
                Future<?> first;
                // Publishes the future into the task with compareAndSet unless the task was
                // cancelled first. In that case the future is cancelled, with interruption only
                // when the task is not running on the calling thread. If the slot changed
                // concurrently, the loop retries.
                do {
                    first = (Future<?>) instantTask.first.get();
                    if (first == InstantTask.CANCELLED) {
                        if (instantTask.runner == Thread.currentThread()) {
                            interruptIfRunning = false;
                        }
                        future.cancel(interruptIfRunning);
                        return instantTask;
                    }
                } while (!instantTask.first.compareAndSet(first, future));
                disposable2 = instantTask;
            } catch (RejectedExecutionException e) {
                SchedulerPlugins.onError(e);
                return EmptyQueueDisposable.INSTANCE;
            }
        } else {
            // A positive period runs at a fixed rate from initialDelay, and the returned future is
            // attached to the task.
            PeriodicDirectTask periodicTask = new PeriodicDirectTask(decoratedRunnable, true);
            try {
                periodicTask.setFuture(((ScheduledExecutorService) this.executorRef.get()).scheduleAtFixedRate(periodicTask, initialDelay, period, timeUnit));
                disposable2 = periodicTask;
            } catch (RejectedExecutionException e2) {
                SchedulerPlugins.onError(e2);
                return EmptyQueueDisposable.INSTANCE;
            }
        }
        return disposable2;
    }

    @Override
    public final Disposable2 scheduleOnce(Runnable runnable, long delay, TimeUnit timeUnit) {
        DirectTask directTask = new DirectTask(SchedulerPlugins.requireRunnable(runnable), true);
        try {
            // A delay of zero or less submits at once. Otherwise the task waits for the delay.
            directTask.setFuture(delay <= 0 ? ((ScheduledExecutorService) this.executorRef.get()).submit(directTask) : ((ScheduledExecutorService) this.executorRef.get()).schedule(directTask, delay, timeUnit));
            return directTask;
        } catch (RejectedExecutionException e) {
            SchedulerPlugins.onError(e);
            return EmptyQueueDisposable.INSTANCE;
        }
    }

    @Override
    public final BaseScheduler createWorker() {
        // Every worker wraps the same executor, so work from all workers lands on it.
        return new ScheduledWorker((ScheduledExecutorService) this.executorRef.get());
    }
}
