/*
 * Worker that forwards tasks to a ThreadWorker and tracks immediate tasks in one DisposableList
 * and delayed ones in a DisposeOnClose container. Both containers are added to all, so the single
 * all.dispose call in dispose reaches both. Once disposed, the worker refuses new tasks and
 * returns EmptyQueueDisposable.INSTANCE instead of handing them to the thread worker.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class ScheduledWorker3 extends AbstractScheduler {
    public final ThreadWorker scheduler;
    public final DisposableList immediate;
    public final DisposeOnClose delayed;
    public final DisposableList all;
    /**
     * volatile so that a dispose on one thread is seen by schedule calls on other threads.
     */
    public volatile boolean disposed;

    public ScheduledWorker3(ThreadWorker scheduler) {
        this.scheduler = scheduler;
        immediate = new DisposableList();
        delayed = new DisposeOnClose();
        all = new DisposableList();
        all.add(immediate);
        all.add(delayed);
    }

    @Override
    public final Disposable schedule(Runnable run) {
        if (disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }

        return scheduler.scheduleActual(run, 0, TimeUnit.MILLISECONDS, immediate);
    }

    @Override
    public final Disposable scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        if (disposed) {
            return EmptyQueueDisposable.INSTANCE;
        }

        return scheduler.scheduleActual(run, delay, unit, delayed);
    }

    @Override
    public final void dispose() {
        // The flag turns a repeated dispose into a no-op.
        if (!disposed) {
            disposed = true;
            all.dispose();
        }
    }
}
