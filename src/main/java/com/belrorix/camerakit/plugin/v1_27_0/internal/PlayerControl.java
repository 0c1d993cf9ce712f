package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * A player as far as its timeline goes: the timeline it plays and the window it is in.
 */
public interface PlayerControl {
    MediaTimeline getCurrentTimeline();

    int getCurrentWindowIndex();
}
