/*
 * A dispose action that keeps one player and one statistics listener together, so that running it
 * later removes exactly that listener.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Unregisters one statistics listener from the audio player when run.
 */
public final class RemoveFromSetTask2 implements Action3 {
    public final DefaultAudioPlayer player;
    public final RunningStatistics statistics;

    public RemoveFromSetTask2(DefaultAudioPlayer player, RunningStatistics statistics) {
        this.player = player;
        this.statistics = statistics;
    }

    @Override
    public final void run() {
        // This removes only the stored instance; other listeners registered on the player stay.
        this.player.listeners.remove(this.statistics);
    }
}
