/*
 * When run, takes the statistics object out of the listeners list; List.remove drops only its
 * first occurrence and does nothing if it is absent.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.List;

/**
 * Stops the statistics from receiving further timings.
 */
public final class ListenerRemoval implements Runnable {
    public final List listeners;
    public final RunningStatistics statistics;

    public ListenerRemoval(List listeners, RunningStatistics statistics) {
        this.listeners = listeners;
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        this.listeners.remove(this.statistics);
    }
}
