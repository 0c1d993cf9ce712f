package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A timeout enforced by a background watchdog thread: enter queues this timeout by expiry time,
 * TimedWaitQueue.remove takes it out again, and timedOut runs on the watchdog when it expires
 * first. The queue is a list sorted by timeoutAt behind the sentinel head; the watchdog exits
 * after staying idle for idleTimeoutMillis.
 */
public class AsyncTimeoutBase extends Timeout {
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static AsyncTimeoutBase head;

    public boolean inQueue;
    public AsyncTimeoutBase next;
    public long timeoutAt;

    public final void enter() {
        long timeoutNanos = timeoutNanos();
        boolean hasDeadline = hasDeadline();
        if (timeoutNanos == 0 && !hasDeadline) {
            return;
        }
        synchronized (AsyncTimeoutBase.class) {
            if (inQueue) {
                throw new IllegalStateException("Unbalanced enter/exit");
            }
            inQueue = true;
            if (head == null) {
                head = new AsyncTimeoutBase();
                new Watchdog().start();
            }
            long now = System.nanoTime();
            if (timeoutNanos != 0 && hasDeadline) {
                timeoutAt = now + Math.min(timeoutNanos, deadlineNanoTime() - now);
            } else if (timeoutNanos != 0) {
                timeoutAt = now + timeoutNanos;
            } else {
                timeoutAt = deadlineNanoTime();
            }
            long remaining = timeoutAt - now;
            AsyncTimeoutBase prev = head;
            while (prev.next != null && remaining >= prev.next.timeoutAt - now) {
                prev = prev.next;
            }
            next = prev.next;
            prev.next = this;
            if (prev == head) {
                // A new earliest timeout: wake the watchdog to wait for it instead.
                AsyncTimeoutBase.class.notify();
            }
        }
    }

    /** The exception for an operation that timed out, with cause when there is one. */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    /** Runs on the watchdog thread when this timeout expires. */
    public void timedOut() {
    }

    private static final class Watchdog extends Thread {
        Watchdog() {
            super("Timeout watchdog");
            setDaemon(true);
        }

        @Override
        public void run() {
            while (true) {
                try {
                    AsyncTimeoutBase timedOut;
                    synchronized (AsyncTimeoutBase.class) {
                        timedOut = TimedWaitQueue.take();
                        if (timedOut == head) {
                            // Idle for too long: stop; the next enter starts a new watchdog.
                            head = null;
                            return;
                        }
                    }
                    if (timedOut != null) {
                        timedOut.timedOut();
                    }
                } catch (InterruptedException ignored) {
                    // Keep watching.
                }
            }
        }
    }
}
