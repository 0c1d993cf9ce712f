/*
 * Action that, when run, removes one RunningStatistics item from the owner's entries collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveFromSetTask implements Action3 {

    public final ErrorCallback owner;
    public final RunningStatistics item;

    public RemoveFromSetTask(ErrorCallback owner, RunningStatistics item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        // The item is looked up and removed at run time, not when the task is created.
        this.owner.entries.remove(this.item);
    }
}
