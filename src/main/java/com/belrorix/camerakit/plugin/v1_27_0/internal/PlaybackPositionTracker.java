/*
 * Tracks a playback position in microseconds. The position is a base held in accumulatedUs plus,
 * while started, the real time elapsed since startTimeMs scaled by speed. Changing parameters
 * while running folds the elapsed time into the base and restarts the timer, so earlier time keeps
 * the old speed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.SystemClock;

public final class PlaybackPositionTracker implements PlaybackClock {

    public final Defaults4 clock;

    /**
     * Only code outside this class sets started or startTimeMs.
     */
    public boolean started;

    public long accumulatedUs;

    public long startTimeMs;

    public PlaybackParameters playbackParameters;

    public PlaybackPositionTracker(Defaults4 clock) {
        this.clock = clock;
        playbackParameters = PlaybackParameters.DEFAULT;
    }

    @Override
    public final PlaybackParameters getPlaybackParameters() {
        return playbackParameters;
    }

    @Override
    public final long getPositionUs() {
        long positionUs = accumulatedUs;
        if (started) {
            long elapsedSinceStartMs = SystemClock.elapsedRealtime() - startTimeMs;
            // At speed exactly 1.0 the elapsed milliseconds go through msToUs. Any other speed
            // multiplies them by speedMillis instead.
            positionUs +=
                    playbackParameters.speed == 1.0f
                            ? SampleConstants.msToUs(elapsedSinceStartMs)
                            : elapsedSinceStartMs * playbackParameters.speedMillis;
        }
        return positionUs;
    }

    @Override
    public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
        if (started) {
            // Store the current position as the new base.
            accumulatedUs = getPositionUs();
            // Restarting the timer keeps the time just folded into accumulatedUs from being
            // counted twice.
            startTimeMs = SystemClock.elapsedRealtime();
        }
        this.playbackParameters = playbackParameters;
    }

}
