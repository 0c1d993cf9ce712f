/*
 * Scheduler worker that takes one CountingThreadPool from an expiring pool when constructed and
 * runs delayed tasks on it. Each task is tracked in compositeDisposable. Disposal runs only once.
 * It disposes every tracked task and then returns the pool object to the idle queue with a new
 * expiry deadline. The return happens either right away or through run, as a zero-delay task on
 * the pool itself, depending on IoTaskScheduler.useScheduledRelease.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledTaskWorker extends AbstractScheduler implements Runnable {
    public final DisposeOnClose compositeDisposable;
    public final AtomicBoolean disposed = new AtomicBoolean();
    public final CountingThreadPool scheduledTask;
    public final ExpiringObjectPool worker;

    public ScheduledTaskWorker(ExpiringObjectPool expiringObjectPool) {
        this.worker = expiringObjectPool;
        this.compositeDisposable = new DisposeOnClose();
        this.scheduledTask = expiringObjectPool.acquire();
    }

    @Override
    public final e61 scheduleDelayed(Runnable runnable, long j, TimeUnit timeUnit) {
        // After disposal no new work is scheduled, and a shared empty disposable is returned
        // instead.
        return this.compositeDisposable.disposed ? EmptyQueueDisposable.INSTANCE : this.scheduledTask.schedule(runnable, j, timeUnit, this.compositeDisposable);
    }

    @Override
    public final void b() {
        // The flag ensures that repeated or concurrent dispose calls release the pool object only
        // once.
        if (this.disposed.compareAndSet(false, true)) {
            this.compositeDisposable.b();
            if (IoTaskScheduler.useScheduledRelease) {
                // Passes no disposable container, so this release task is not tied to the
                // compositeDisposable that was just disposed; run then performs the release.
                this.scheduledTask.schedule(this, 0L, TimeUnit.NANOSECONDS, null);
                return;
            }
            ExpiringObjectPool expiringObjectPool = this.worker;
            CountingThreadPool countingThreadPool = this.scheduledTask;
            // The counter stores the absolute nanoTime at which the idle object expires; for
            // example, now plus an expiryNanos of 60 s worth of nanoseconds.
            countingThreadPool.counter = System.nanoTime() + expiringObjectPool.expiryNanos;
            expiringObjectPool.idleObjects.offer(countingThreadPool);
        }
    }

    @Override
    public final void run() {
        ExpiringObjectPool expiringObjectPool = this.worker;
        CountingThreadPool countingThreadPool = this.scheduledTask;
        // Same release as the direct path in b, reached when the release is scheduled on the pool.
        countingThreadPool.counter = System.nanoTime() + expiringObjectPool.expiryNanos;
        expiringObjectPool.idleObjects.offer(countingThreadPool);
    }
}
