package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.lang.Thread.UncaughtExceptionHandler;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs tasks one at a time, in the order queued, on whichever thread drains the queue. Tasks
 * queued while another thread drains are run by that thread.
 */
public final class SyncContext implements Executor {
    public final UncaughtExceptionHandler uncaughtExceptionHandler;
    public final Queue queue = new ConcurrentLinkedQueue();
    public final AtomicReference drainingThread = new AtomicReference();

    public SyncContext(UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.uncaughtExceptionHandler = Checks.checkNotNull(uncaughtExceptionHandler, "uncaughtExceptionHandler");
    }

    public final void drain() {
        do {
            if (!drainingThread.compareAndSet(null, Thread.currentThread())) {
                return;
            }
            try {
                Runnable runnable;
                while ((runnable = (Runnable) queue.poll()) != null) {
                    try {
                        runnable.run();
                    } catch (Throwable t) {
                        uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), t);
                    }
                }
            } finally {
                drainingThread.set(null);
            }
            // A task queued after the loop ended but before the thread was released is run now.
        } while (!queue.isEmpty());
    }

    public final void executeLater(Runnable runnable) {
        queue.add(Checks.checkNotNull(runnable, "runnable is null"));
    }

    @Override
    public final void execute(Runnable task) {
        executeLater(task);
        drain();
    }

    public final void throwIfNotInContext() {
        Checks.checkState("Not called from the SynchronizationContext", Thread.currentThread() == drainingThread.get());
    }
}
