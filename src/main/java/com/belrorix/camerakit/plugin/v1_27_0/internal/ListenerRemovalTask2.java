/*
 * Removes one listener from the applicator's listeners collection when run, pairing an applicator
 * with the listener to detach.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ListenerRemovalTask2 implements Action3 {
    public final DefaultFilterApplicator4 applicator;
    public final RunningStatistics listener;

    public ListenerRemovalTask2(DefaultFilterApplicator4 applicator, RunningStatistics listener) {
        this.applicator = applicator;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.applicator.listeners.remove(this.listener);
    }
}
