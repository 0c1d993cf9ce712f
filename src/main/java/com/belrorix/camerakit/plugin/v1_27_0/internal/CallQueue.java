package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.ArrayDeque;

/**
 * enqueue adds calls straight to runningCalls; nothing here adds to readyCalls.
 */
public final class CallQueue {

    public final ArrayDeque readyCalls;

    public final ArrayDeque runningCalls;

    public CallQueue() {
        new ArrayDeque();
        this.readyCalls = new ArrayDeque();
        this.runningCalls = new ArrayDeque();
    }

    public final synchronized void promoteCalls() {
        this.readyCalls.size();
        this.runningCalls.size();
    }

    public final synchronized void enqueue(HttpCall call) {
        this.runningCalls.add(call);
    }

    /** A call run on the caller's thread is counted as running until finished. */
    public final synchronized void executed(HttpCall call) {
        this.runningCalls.add(call);
    }

    /**
     * The call must have been enqueued or executed and not yet finished; a second finish throws
     * AssertionError. Removal and promoteCalls share one monitor.
     */
    public final void finished(HttpCall call) {
        ArrayDeque arrayDeque = this.runningCalls;
        synchronized (this) {
            if (arrayDeque.remove(call)) {
                promoteCalls();
            } else {
                throw new AssertionError("Call wasn't in-flight!");
            }
        }
    }
}
