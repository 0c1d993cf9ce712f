/*
 * Action that, when run, removes the RunningStatistics it holds from the FilterApplicator3 owner's
 * listeners.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveTask2 implements Action3 {
    public final FilterApplicator3 owner;
    public final RunningStatistics task;

    public RemoveTask2(FilterApplicator3 owner, RunningStatistics task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        owner.listeners.remove(task);
    }
}
