/*
 * An action that holds a dispatcher and one statistics entry, so that running it later unregisters
 * exactly that entry.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Unregisters one statistics entry from the dispatcher's entries when run.
 */
public final class RemoveStatisticsAction implements Action3 {
    public final MainThreadDispatcher owner;
    public final RunningStatistics statistics;

    public RemoveStatisticsAction(MainThreadDispatcher owner, RunningStatistics statistics) {
        this.owner = owner;
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        // Running it a second time finds nothing more to remove.
        this.owner.entries.remove(this.statistics);
    }
}
