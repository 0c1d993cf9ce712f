/*
 * Deferred action that, when run, removes one RunningStatistics entry from its owner registry's
 * entries collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveEntryTask implements Action3 {
    public final EntryRegistry owner;

    public final RunningStatistics entry;

    public RemoveEntryTask(EntryRegistry owner, RunningStatistics entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final void run() {
        this.owner.entries.remove(this.entry);
    }
}
