/*
 * Runnable that stops the owner's recorder when run, unless the owner's camera state is already
 * marked closed.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CameraStopRunnable implements Runnable  {
    public final CameraController owner;

    public CameraStopRunnable(CameraController owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        CameraState state = owner.state;
        if (!state.closed) {
            state.recorder.stop();
        }
    }

}
