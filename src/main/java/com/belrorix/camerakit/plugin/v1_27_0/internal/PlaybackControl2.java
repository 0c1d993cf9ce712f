package com.belrorix.camerakit.plugin.v1_27_0.internal;

public interface PlaybackControl {
    PlaybackParameters getPlaybackParameters();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    long getPositionMs();
}
