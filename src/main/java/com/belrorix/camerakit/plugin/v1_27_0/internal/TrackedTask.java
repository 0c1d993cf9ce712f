/*
 * Wraps a Runnable so it can run under a Future and leave its parent EventFilter once, whether it
 * finishes first or is disposed first. Three slots of the atomic array hold the parent, the future
 * and the running thread, and compare-and-set moves each slot to a terminal marker, so finishing
 * and disposing can race without double work. setFuture is called after submission and copes with
 * a task that has already run or been disposed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A task run by a worker's executor and tracked in the worker's task set until it finishes or is
 * disposed. Disposing it cancels its future, interrupting it when disposed from another thread.
 */
public final class TrackedTask extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable2 {
    static final Object PARENT_DISPOSED = new Object();
    static final Object SYNC_DISPOSED = new Object();
    static final Object ASYNC_DISPOSED = new Object();
    static final Object DONE = new Object();

    static final int PARENT_INDEX = 0;
    static final int FUTURE_INDEX = 1;
    static final int THREAD_INDEX = 2;

    public final Runnable actual;

    public TrackedTask(Runnable actual, EventFilter parent) {
        // One slot each for the parent, the future and the running thread.
        super(3);
        this.actual = actual;
        lazySet(PARENT_INDEX, parent);
    }

    @Override
    public final Object call() {
        run();
        return null;
    }

    @Override
    public final void run() {
        // Recorded so that dispose can tell whether it is being called from inside the task
        // itself.
        lazySet(THREAD_INDEX, Thread.currentThread());
        try {
            this.actual.run();
        } catch (Throwable e) {
            SchedulerPlugins.onError(e);
            throw e;
        } finally {
            lazySet(THREAD_INDEX, null);
            Object parent = get(PARENT_INDEX);
            // The compare-and-set comes before the null check, so a task with no parent is still
            // marked DONE.
            if (parent != PARENT_DISPOSED && compareAndSet(PARENT_INDEX, parent, DONE) && parent != null) {
                ((EventFilter) parent).isBlocked(this);
            }
            for (;;) {
                Object future = get(FUTURE_INDEX);
                // A disposed marker is left in place; otherwise the slot becomes DONE, so a later
                // setFuture does nothing.
                if (future == SYNC_DISPOSED || future == ASYNC_DISPOSED || compareAndSet(FUTURE_INDEX, future, DONE)) {
                    break;
                }
            }
        }
    }

    public final void setFuture(Future<?> f) {
        for (;;) {
            Object future = get(FUTURE_INDEX);
            if (future == DONE) {
                return;
            }
            if (future == SYNC_DISPOSED) {
                f.cancel(false);
                return;
            }
            if (future == ASYNC_DISPOSED) {
                f.cancel(true);
                return;
            }
            if (compareAndSet(FUTURE_INDEX, future, f)) {
                return;
            }
        }
    }

    @Override
    public final void dispose() {
        for (;;) {
            Object future = get(FUTURE_INDEX);
            if (future == DONE || future == SYNC_DISPOSED || future == ASYNC_DISPOSED) {
                break;
            }
            // A task that has not started has no thread recorded, so disposing it counts as async
            // and its future is cancelled with interrupt.
            boolean async = get(THREAD_INDEX) != Thread.currentThread();
            if (compareAndSet(FUTURE_INDEX, future, async ? ASYNC_DISPOSED : SYNC_DISPOSED)) {
                // A null future means setFuture has not been called yet; when it is, it sees the
                // marker and cancels the future then.
                if (future != null) {
                    ((Future<?>) future).cancel(async);
                }
                break;
            }
        }
        for (;;) {
            Object parent = get(PARENT_INDEX);
            if (parent == DONE || parent == PARENT_DISPOSED || parent == null) {
                return;
            }
            if (compareAndSet(PARENT_INDEX, parent, PARENT_DISPOSED)) {
                ((EventFilter) parent).isBlocked(this);
                return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        Object parent = get(PARENT_INDEX);
        // A task that ran to the end also reports disposed.
        return parent == PARENT_DISPOSED || parent == DONE;
    }
}
