/*
 * Wraps a disposable so that disposing it does not happen right away but is handed to a scheduler
 * and runs after a fixed delay. isDisposed reports the upstream state, so it stays false until the
 * delayed task has run. dispose returns at once when the upstream is already disposed; otherwise
 * each call schedules its own delayed task.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedDisposable2 implements Disposable2 {

    public final Disposable2 upstream;
    public final TaskScheduler scheduler;
    public final long delay;
    public final TimeUnit unit;

    public DelayedDisposable2(long delay, TaskScheduler taskScheduler, Disposable2 disposable2, TimeUnit timeUnit) {
        this.upstream = disposable2;
        this.scheduler = taskScheduler;
        this.delay = delay;
        this.unit = timeUnit;
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    /**
     * Synchronized so the check and the dispose happen together, which means several delayed tasks
     * that fire close together dispose the upstream once.
     */
    public final synchronized void disposeUpstream() {
        if (!this.upstream.isDisposed()) {
            this.upstream.dispose();
        }
    }

    // Runs disposeUpstream() on the scheduler once the delay has passed.
    public final Disposable2 scheduleDispose() {
        TaskScheduler taskScheduler = this.scheduler;
        Runnable runnable = this::disposeUpstream;
        long delayValue = this.delay;
        TimeUnit timeUnit = this.unit;
        Preconditions5.checkNotNull(taskScheduler, "<this>");
        Preconditions5.checkNotNull(runnable, "runnable");
        Preconditions5.checkNotNull(timeUnit, "unit");
        // The holder is created before scheduling so the wrapped runnable can refer to it. The
        // scheduler's returned handle is then put into it with replace.
        AtomicDisposable2 holder = new AtomicDisposable2();
        Disposable2 scheduled = taskScheduler.schedule(ScheduledRunnables.wrap(runnable, null, holder), delayValue, timeUnit);
        DisposableHelper.replace(holder.disposableRef, scheduled);
        return ScheduledRunnables.complete(null, holder);
    }

    @Override
    public final void dispose() {
        if (this.upstream.isDisposed()) {
            return;
        }
        scheduleDispose();
    }
}
