package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The pool's cleanup loop: cleans up, then waits as long as cleanUp asks, until it returns -1.
 */
public final class DelayedTaskLoop implements Runnable {
    public final ConnectionPool pool;

    public DelayedTaskLoop(ConnectionPool pool) {
        this.pool = pool;
    }

    @Override
    public final void run() {
        while (true) {
            long waitNanos = pool.cleanUp(System.nanoTime());
            if (waitNanos == -1L) {
                return;
            }
            if (waitNanos > 0L) {
                long waitMillis = waitNanos / 1000000L;
                waitNanos -= waitMillis * 1000000L;
                synchronized (pool) {
                    try {
                        pool.wait(waitMillis, (int) waitNanos);
                    } catch (InterruptedException ignored) {
                        // Woken early: the next cleanUp tells how long to wait again.
                    }
                }
            }
        }
    }
}
