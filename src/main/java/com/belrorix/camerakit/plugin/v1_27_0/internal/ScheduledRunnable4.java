/*
 * Holds a target for scheduling; the constructor discards its time argument, and nothing else is
 * kept.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ScheduledRunnable4 implements Runnable {
    public final DelegateHolder2 target;
    public ScheduledRunnable4(DelegateHolder2 target, long timeNanos) {
        this.target = target;
    }

    @Override
    public final void run() {
        // Only checks that the target is present.
        target.getClass();
    }
}
