/*
 * Runnable whose run calls prepare on the PlaybackController given at construction, and does
 * nothing else.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TargetRunnable implements Runnable {

    public final PlaybackController target;

    public TargetRunnable(PlaybackController lensOptionsVideoPlayer) {
        this.target = lensOptionsVideoPlayer;
    }

    @Override
    public final void run() {
        this.target.prepare();
    }
}
