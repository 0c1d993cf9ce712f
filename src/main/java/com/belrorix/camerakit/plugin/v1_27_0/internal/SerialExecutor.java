/*
 * A task queue that runs submitted tasks one at a time on whichever thread calls drain, parking
 * that thread until work arrives. execute enqueues a task and wakes the parked drainer. shutdown
 * marks the executor with a sentinel and runs whatever is still queued on the calling thread. Task
 * exceptions are logged and do not stop either loop.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SerialExecutor extends ConcurrentLinkedQueue implements Executor {
    public static final Logger logger = Logger.getLogger(SerialExecutor.class.getName());
    public static final Object sentinel = new Object();
    /**
     * Holds the parked drain thread, null when no thread is parked, or the sentinel after
     * shutdown.
     */
    public volatile Object runner;

    public final void drain() {
        try {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }
            Runnable runnable = (Runnable) poll();
            if (runnable == null) {
                // The thread is published before parking so execute can unpark it. The loop polls
                // again after each wake-up because park may return early.
                this.runner = Thread.currentThread();
                try {
                    while (true) {
                        runnable = (Runnable) poll();
                        if (runnable != null) {
                            break;
                        }
                        LockSupport.park(this);
                        if (Thread.interrupted()) {
                            throw new InterruptedException();
                        }
                    }
                } finally {
                    // Cleared once a task is found or an interrupt ends the wait.
                    this.runner = null;
                }
            }
            do {
                try {
                    runnable.run();
                } catch (Throwable th) {
                    logger.log(Level.WARNING, "Runnable threw exception", th);
                }
                runnable = (Runnable) poll();
            } while (runnable != null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        add(runnable);
        Object obj = this.runner;
        if (obj != sentinel) {
            // unpark on null does nothing, so a task added while no thread waits stays queued
            // until the next poll.
            LockSupport.unpark((Thread) obj);
        } else if (remove(runnable) && GrpcCalls.rejectOnShutdown) {
            throw new RejectedExecutionException();
        }
    }

    public final void shutdown() {
        this.runner = sentinel;
        while (true) {
            Runnable runnable = (Runnable) poll();
            if (runnable != null) {
                try {
                    runnable.run();
                } catch (Throwable th) {
                    logger.log(Level.WARNING, "Runnable threw exception", th);
                }
            } else {
                return;
            }
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
