/*
 * Wraps a Runnable so it runs at most once and can be cancelled before or during its run. The
 * AtomicInteger value moves from READY to RUNNING to FINISHED, or to INTERRUPTED through
 * INTERRUPTING when dispose races the run. Whichever side ends the task tells tasks to delete it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs the action once unless disposed first; disposing while it runs interrupts its thread.
 */
public final class InterruptibleRunnable extends AtomicInteger implements Runnable, Disposable2 {
    static final int READY = 0;
    static final int RUNNING = 1;
    static final int FINISHED = 2;
    static final int INTERRUPTING = 3;
    static final int INTERRUPTED = 4;

    public final Runnable run;
    /** Told when this task is done, so it can forget it; may be null. */
    public final DisposeOnClose tasks;
    public volatile Thread thread;

    public InterruptibleRunnable(Runnable run, DisposeOnClose tasks) {
        this.run = run;
        this.tasks = tasks;
    }

    @Override
    public final void run() {
        if (get() != READY) {
            return;
        }
        // The thread is published before the state changes, so a dispose that sees RUNNING can
        // find it to interrupt.
        this.thread = Thread.currentThread();
        if (!compareAndSet(READY, RUNNING)) {
            this.thread = null;
            return;
        }
        try {
            this.run.run();
        } catch (Throwable ex) {
            SchedulerPlugins.onError(ex);
            // Failures go to SchedulerPlugins and are still rethrown to the caller.
            throw ex;
        } finally {
            this.thread = null;
            if (compareAndSet(RUNNING, FINISHED)) {
                cleanup();
            } else {
                // dispose won the race and may still be interrupting. Wait until it sets
                // INTERRUPTED, then clear the interrupt flag so the interrupt does not reach later
                // work on this thread.
                while (get() == INTERRUPTING) {
                    Thread.yield();
                }
                Thread.interrupted();
            }
        }
    }

    @Override
    public final void dispose() {
        for (;;) {
            int state = get();
            // FINISHED, INTERRUPTING and INTERRUPTED all count as done.
            if (state >= FINISHED) {
                return;
            } else if (state == READY) {
                if (compareAndSet(READY, INTERRUPTED)) {
                    cleanup();
                    return;
                }
            } else if (compareAndSet(RUNNING, INTERRUPTING)) {
                Thread t = this.thread;
                if (t != null) {
                    t.interrupt();
                    this.thread = null;
                }
                set(INTERRUPTED);
                cleanup();
                return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() >= FINISHED;
    }

    private void cleanup() {
        if (this.tasks != null) {
            this.tasks.delete(this);
        }
    }
}
