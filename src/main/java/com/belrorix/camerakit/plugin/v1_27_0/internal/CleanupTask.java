/*
 * Runnable that keeps asking the connection pool to clean up, then sleeps on the pool's monitor
 * until the next cleanup is due.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CleanupTask implements Runnable {

    public final ConnectionPool scheduler;

    public CleanupTask(ConnectionPool scheduler) {
        this.scheduler = scheduler;
    }

    @Override public final void run() {
        while (true) {
            long nextCleanupInNs = scheduler.cleanUp(System.nanoTime());
            // A result of -1 from cleanUp ends the loop and the task.
            if (nextCleanupInNs == -1) {
                return;
            }
            // A zero or negative delay loops straight back into another cleanup without waiting.
            boolean stillAlreadyWaitedForCleanup = nextCleanupInNs <= 0;
            if (!stillAlreadyWaitedForCleanup) {
                // Splits the delay for Object.wait; e.g. 2,500,000 ns gives 2 ms plus 500,000 ns.
                long millis = nextCleanupInNs / 1000000L;
                long newNanos = nextCleanupInNs - (millis * 1000000L);
                synchronized (scheduler) {
                    try {
                        // Waiting on the pool lets a notify on it wake this task early. An
                        // interruption is swallowed and the loop continues.
                        scheduler.wait(millis, (int) newNanos);
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
    }

}
