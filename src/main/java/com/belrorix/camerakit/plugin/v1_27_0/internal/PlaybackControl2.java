/*
 * Reads and sets playback parameters and gives the position in milliseconds.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface PlaybackControl2 {
    PlaybackParameters getPlaybackParameters();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    long getPositionMs();
}
