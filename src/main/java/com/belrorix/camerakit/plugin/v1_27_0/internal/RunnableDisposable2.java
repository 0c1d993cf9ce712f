package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The runnable task wrapper which manages the execution and disposal of a delegate
 * {@link Runnable} task in a thread-safe manner.
 * <p>
 * Its purpose is to manage the lifecycle of a delegate {@code Runnable} task,
 * providing safe execution and disposal of the task in a multithreaded environment.
 * It also tracks the state of the task, including whether it is waiting, running, finished, or disposed.
 * <p>
 * It provides methods to dispose the task, interrupting it if necessary.
 */
public abstract class RunnableDisposable2 extends AtomicReference implements Disposable {
    /**
     * The {@link Runnable} task which is {@link RunnableDisposable2} holds.
     */
    public final Runnable task;
    /**
     * Flag that holds information of disposing executing task.
     */
    public final boolean interruptOnDispose;
    /**
     * Marker which signals that the task has finished.
     */
    public static final FutureTask FINISHED = new FutureTask(SharedInstances3.primaryService, null);
    /**
     * Marker which signals that the task is disposed.
     */
    public static final FutureTask DISPOSED = new FutureTask(SharedInstances3.primaryService, null);
    /**
     * Holds the thread where the delegate task is running.
     */
    public Thread runner;

    public RunnableDisposable2(Runnable task, boolean interruptOnDispose) {
        this.task = task;
        this.interruptOnDispose = interruptOnDispose;
    }

    @Override
    public final void dispose() {
        Future<?> current = (Future<?>) get();
        if (current != FINISHED && current != DISPOSED) {
            if (compareAndSet(current, DISPOSED)) {
                if (current != null) {
                    current.cancel(runner != Thread.currentThread() && interruptOnDispose);
                }
            }
        }
    }

    @Override
    public final String toString() {
        Future<?> o = (Future<?>) get();
        String status;
        if (o == FINISHED) {
            status = "Finished";
        } else if (o == DISPOSED) {
            status = "Disposed" ;
        } else if (runner != null) {
            status = "Running on " + runner;
        } else {
            status = "Waiting";
        }
        return getClass().getSimpleName() + "[" + status + "]";
    }
}
