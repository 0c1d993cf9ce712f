/*
 * Caches ThreadFactoryExecutor workers for reuse and evicts expired ones on a background timer.
 * obtain returns a queued worker if there is one. Otherwise it creates a worker and registers it
 * in disposables, or returns SHUTDOWN_WORKER once disposables is disposed. When unit is non-null,
 * the constructor starts a one-thread scheduler that calls run every timeoutNanos, and run
 * disposes queued workers whose expiry timestamp has passed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ObjectPool implements Runnable {

    public final long timeoutNanos;

    public final DisposeOnClose disposables;

    public final ConcurrentLinkedQueue queue;

    public final ScheduledExecutorService executor;

    public final ScheduledFuture future;

    public final ThreadFactory threadFactory;

    public ObjectPool(long timeout, TimeUnit unit, ThreadFactory threadFactory) {
        // A null unit means no timeout: timeoutNanos is 0 and no evictor is started, so executor
        // and future stay null.
        this.timeoutNanos = unit != null ? unit.toNanos(timeout) : 0L;
        this.queue = new ConcurrentLinkedQueue();
        this.disposables = new DisposeOnClose();
        this.threadFactory = threadFactory;
        ScheduledExecutorService scheduleEvictor = null;
        ScheduledFuture scheduledFuture = null;
        if (unit != null) {
            scheduleEvictor = Executors.newScheduledThreadPool(1, CachedPoolDefaults.EVICTOR_THREAD_FACTORY);
            // With a fixed delay, eviction passes never overlap. Example: a 60 s timeout gives the
            // first pass 60 s after construction, then one 60 s after each pass ends.
            scheduledFuture =
                    scheduleEvictor.scheduleWithFixedDelay(
                            this,
                            this.timeoutNanos,
                            this.timeoutNanos,
                            TimeUnit.NANOSECONDS);
        }
        this.executor = scheduleEvictor;
        this.future = scheduledFuture;
    }

    public final ThreadFactoryExecutor obtain() {
        DisposeOnClose tracker = this.disposables;
        if (tracker.disposed) {
            return CachedPoolDefaults.SHUTDOWN_WORKER;
        }
        // poll can return null if another thread takes the last worker between isEmpty and poll,
        // so the loop keeps retrying until the queue is truly empty.
        while (!this.queue.isEmpty()) {
            ThreadFactoryExecutor threadFactory =
                    (ThreadFactoryExecutor) this.queue.poll();
            if (threadFactory != null) {
                return threadFactory;
            }
        }
        ThreadFactoryExecutor worker = new ThreadFactoryExecutor(this.threadFactory);
        // The new worker is tracked so that eviction can later remove it from disposables.
        tracker.add(worker);
        return worker;
    }

    @Override
    public final void run() {
        final ConcurrentLinkedQueue threadFactory = this.queue;
        final DisposeOnClose tracker = this.disposables;
        if (!threadFactory.isEmpty()) {
            long nanoTime = System.nanoTime();
            for (ThreadFactoryExecutor expiringWorker : (ConcurrentLinkedQueue<ThreadFactoryExecutor>) threadFactory) {
                // timestamp is compared as an expiry time in nanoTime units.
                if (expiringWorker.timestamp <= nanoTime) {
                    // The worker is disposed only if this pass removed it from both the queue and
                    // the tracker. A worker that obtain took in the meantime is therefore left
                    // alone.
                    if (threadFactory.remove(expiringWorker) && tracker.remove(expiringWorker)) {
                        expiringWorker.dispose();
                    }
                } else {
                    // The scan stops at the first worker that has not expired, and later entries
                    // are not checked in this pass.
                    return;
                }
            }
        }
    }
}
