package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Takes one subscriber's statistics out of the tracker's listeners when its subscription ends.
 */
public final class StatsSource implements Action3 {
    public final PlatformTracker owner;
    public final RunningStatistics stats;

    public StatsSource(PlatformTracker owner, RunningStatistics stats) {
        this.owner = owner;
        this.stats = stats;
    }

    @Override
    public final void run() {
        owner.listeners.remove(stats);
    }
}
