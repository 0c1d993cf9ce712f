/*
 * Wraps a Runnable whose AtomicInteger value tracks its lifecycle: 0 ready, 1 running, 2 finished,
 * 3 interrupting, 4 interrupted. run executes the wrapped task at most once, moving the state from
 * 0 to 1 and then to 2. dispose moves the state from 0 or 1 to 4 and interrupts the running
 * thread. Only the side whose compareAndSet wins reaches the notifying branch, and that branch
 * calls parent.isBlocked(this) when a parent is set. The runner field is written before the 0-to-1
 * swap so that dispose can find the thread to interrupt.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CancellableTask extends AtomicInteger implements Runnable, Disposable2 {
    private static final int FINISHED = 2;
    private static final int INTERRUPTING = 3;
    private static final int INTERRUPTED = 4;
    public final EventFilter parent;
    public final Runnable task;
    public volatile Thread runner;

    public CancellableTask(Runnable runnable, EventFilter eventFilter) {
        this.task = runnable;
        this.parent = eventFilter;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Disposable2
    public final boolean isDisposed() {
        // Finished, interrupting and interrupted all count as disposed.
        return get() >= FINISHED;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Disposable2
    public final void dispose() {
        while (true) {
            int i = get();
            if (i >= FINISHED) {
                return;
            }
            // The task has not started, so marking it interrupted stops run from ever executing
            // it.
            if (i == 0) {
                if (compareAndSet(0, INTERRUPTED)) {
                    EventFilter eventFilter = this.parent;
                    if (eventFilter != null) {
                        eventFilter.isBlocked(this);
                        return;
                    }
                    return;
                }
            } else if (compareAndSet(1, INTERRUPTING)) {
                Thread thread = this.runner;
                if (thread != null) {
                    thread.interrupt();
                    this.runner = null;
                }
                set(INTERRUPTED);
                EventFilter eventFilter2 = this.parent;
                if (eventFilter2 != null) {
                    eventFilter2.isBlocked(this);
                    return;
                }
                return;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (get() == 0) {
            // Written before the swap so that a dispose which sees state 1 finds the thread to
            // interrupt.
            this.runner = Thread.currentThread();
            if (compareAndSet(0, 1)) {
                try {
                    this.task.run();
                    this.runner = null;
                    // Fails only when dispose has already moved the state to 3 or 4, and in that
                    // case dispose notifies the parent.
                    if (compareAndSet(1, FINISHED)) {
                        EventFilter eventFilter = this.parent;
                        if (eventFilter != null) {
                            eventFilter.isBlocked(this);
                        }
                    } else {
                        // wait until a concurrent dispose has finished interrupting this thread
                        while (get() == 3) {
                            Thread.yield();
                        }
                        // Clears the interrupt flag that dispose set, so it does not carry over to
                        // later work on this thread.
                        Thread.interrupted();
                    }
                } catch (Throwable th) {
                    try {
                        // The error is reported and then rethrown; the finally block still makes
                        // the same state change as the normal path.
                        SchedulerPlugins.onError(th);
                        throw th;
                    } finally {
                        this.runner = null;
                        if (compareAndSet(1, FINISHED)) {
                            EventFilter eventFilter2 = this.parent;
                            if (eventFilter2 != null) {
                                eventFilter2.isBlocked(this);
                            }
                        } else {
                            while (get() == 3) {
                                Thread.yield();
                            }
                            Thread.interrupted();
                        }
                    }
                }
            } else {
                // dispose won the race from state 0, so the thread reference is dropped and the
                // task never runs.
                this.runner = null;
            }
        }
    }
}
