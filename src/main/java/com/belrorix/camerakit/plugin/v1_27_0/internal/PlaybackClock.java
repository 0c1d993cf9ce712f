package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A clock for playback: its position and the playback parameters (speed) it runs at.
 */
public interface PlaybackClock {
    long getPositionUs();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    PlaybackParameters getPlaybackParameters();
}
