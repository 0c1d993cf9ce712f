package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Unregisters one RunningStatistics from the owner's listeners when run (on dispose).
 */
public final class RemoveListenerAction implements Action3 {
    public final DefaultFilterApplicator tracker;
    public final RunningStatistics listener;

    public RemoveListenerAction(DefaultFilterApplicator tracker, RunningStatistics listener) {
        this.tracker = tracker;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.tracker.listeners.remove(this.listener);
    }
}
