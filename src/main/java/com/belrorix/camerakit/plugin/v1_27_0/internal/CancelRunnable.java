/*
 * Runnable that works on its owner's PendingTask: it calls n.c() around the cancel step, sets a on
 * the held ScheduledTask, calls cancel(false) on its b, clears a0 and b0, and calls w.c() when x
 * is set.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CancelRunnable implements Runnable {
    public final PendingTaskOwner owner;

    public CancelRunnable(PendingTaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        PendingTask pendingTask = this.owner.b;
        pendingTask.n.c();
        pendingTask.n.c();
        ScheduledTask scheduledTask = pendingTask.a0;
        // With no ScheduledTask held, only the n.c() calls and the x check run.
        if (scheduledTask != null) {
            scheduledTask.a.b = true;
            scheduledTask.b.cancel(false);
            // Clearing both fields makes a later run skip this block.
            pendingTask.a0 = null;
            pendingTask.b0 = null;
        }
        pendingTask.n.c();
        if (pendingTask.x) {
            pendingTask.w.c();
        }
    }
}
