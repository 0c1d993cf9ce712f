/*
 * Pools CountingThreadPool workers. acquire hands out an idle worker from the queue, or creates a
 * new one and registers it in activeSet. Once activeSet is disposed, acquire returns the shared
 * disposed worker instead. When a time unit is given, one cleanup thread runs this object's run at
 * a fixed delay equal to the keep-alive and disposes idle workers whose counter has passed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public final class ExpiringObjectPool implements Runnable {
    public final ConcurrentLinkedQueue idleObjects;
    public final ThreadFactory threadFactory;
    public final ScheduledExecutorService cleanupExecutor;
    public final ScheduledFuture cleanupFuture;
    public final long expiryNanos;
    public final DisposeOnClose activeSet;

    public ExpiringObjectPool(long keepAlive, TimeUnit timeUnit, ThreadFactory threadFactory) {
        // A null unit means zero expiry and no cleanup thread. For example, 60 with SECONDS gives
        // 60,000,000,000 ns, used as both the initial delay and the period.
        this.expiryNanos = timeUnit != null ? timeUnit.toNanos(keepAlive) : 0;
        this.idleObjects = new ConcurrentLinkedQueue();
        this.activeSet = new DisposeOnClose();
        this.threadFactory = threadFactory;
        if (timeUnit != null) {
            ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, CachedWorkers.CLEANUP_THREAD_FACTORY);
            long period = this.expiryNanos;
            this.cleanupFuture = newScheduledThreadPool.scheduleWithFixedDelay(this, period, period, TimeUnit.NANOSECONDS);
            this.cleanupExecutor = newScheduledThreadPool;
            return;
        }
        this.cleanupFuture = null;
        this.cleanupExecutor = null;
    }

    public final CountingThreadPool acquire() {
        if (this.activeSet.disposed) {
            return CachedWorkers.DISPOSED_WORKER;
        }
        CountingThreadPool idle;
        // The loop retries because another thread can drain the queue between isEmpty and poll,
        // which makes poll return null.
        do {
            if (this.idleObjects.isEmpty()) {
                CountingThreadPool worker = new CountingThreadPool(this.threadFactory);
                this.activeSet.add(worker);
                return worker;
            }
            idle = (CountingThreadPool) this.idleObjects.poll();
        } while (idle == null);
        return idle;
    }

    @Override
    public final void run() {
        ConcurrentLinkedQueue concurrentLinkedQueue = this.idleObjects;
        DisposeOnClose disposableSlot = this.activeSet;
        if (!concurrentLinkedQueue.isEmpty()) {
            long nanoTime = System.nanoTime();
            Iterator it = concurrentLinkedQueue.iterator();
            while (it.hasNext()) {
                CountingThreadPool worker = (CountingThreadPool) it.next();
                // The counter is compared with System.nanoTime. The scan ends at the first worker
                // whose counter is still ahead, so workers queued behind it are not checked in
                // this pass.
                if (worker.counter <= nanoTime) {
                    // A worker is disposed only when both removals succeed. A worker that acquire
                    // polls first fails the queue removal and is left running, and no worker is
                    // disposed twice.
                    if (concurrentLinkedQueue.remove(worker)) {
                        if (disposableSlot.remove(worker)) {
                            worker.dispose();
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }
}
