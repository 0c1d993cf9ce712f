package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Starts the audio encoder: its codec reports to the encoder from now on.
 */
public final class EncoderStartAction implements ThrowingRunnable {
    public final AsyncAudioEncoder target;

    public EncoderStartAction(AsyncAudioEncoder target) {
        Preconditions3.checkNotNullParameter(target, "target");
        this.target = target;
    }

    @Override
    public final void run() {
        new CameraRestartTask(target).invoke();
    }
}
