/*
 * Worker that hands every Runnable to a ThreadFactoryScheduler and tracks it in one of two
 * disposable groups: immediate tasks or delayed tasks. A single composite holds both groups, so
 * disposing the worker disposes every outstanding task at once. After disposal, new schedules
 * return an empty disposable and run nothing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class CompositeWorker extends BaseScheduler {
    public final CompositeDisposable composite;
    public volatile boolean disposed;
    public final ThreadFactoryScheduler scheduler;
    public final DisposeOnClose timedTasks;
    public final CompositeDisposable tasks;

    public CompositeWorker(ThreadFactoryScheduler handler) {
        this.scheduler = handler;
        this.tasks = new CompositeDisposable();
        this.timedTasks = new DisposeOnClose();
        CompositeDisposable disposables = new CompositeDisposable();
        this.composite = disposables;
        // Both task groups are added to the composite here, which is why one composite.dispose()
        // covers them both.
        disposables.isAllowed(this.tasks);
        disposables.isAllowed(this.timedTasks);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    @Override
    public final Disposable2 scheduleAfter(Runnable callback, long delay, TimeUnit unit) {
        // Once the worker is disposed, the callback is dropped and never reaches the scheduler.
        if (this.disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }
        return this.scheduler.scheduleActual(callback, delay, unit, this.timedTasks);
    }

    @Override
    public final Disposable2 schedule(Runnable callback) {
        if (this.disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }
        return this.scheduler.scheduleActual(callback, 0L, TimeUnit.MILLISECONDS, this.tasks);
    }

    @Override
    public final void dispose() {
        // The check makes repeated dispose calls touch the composite only once.
        if (!this.disposed) {
            this.disposed = true;
            this.composite.dispose();
        }
    }
}
