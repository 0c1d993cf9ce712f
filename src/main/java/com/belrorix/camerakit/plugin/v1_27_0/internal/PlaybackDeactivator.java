/*
 * Runnable that sets the given playback controller inactive each time it runs.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PlaybackDeactivator implements Runnable {
    public final PlaybackController controller;

    public PlaybackDeactivator(PlaybackController help) {
        this.controller = help;
    }

    @Override
    public final void run() {
        this.controller.setActive(false);
    }
}
