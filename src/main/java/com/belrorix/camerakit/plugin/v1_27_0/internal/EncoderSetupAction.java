package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Sets the audio encoder up: its codec is created and configured.
 */
public final class EncoderSetupAction implements ThrowingRunnable {
    public final AsyncAudioEncoder target;

    public EncoderSetupAction(AsyncAudioEncoder target) {
        Preconditions3.checkNotNullParameter(target, "target");
        this.target = target;
    }

    @Override
    public final void run() {
        target.getCodecSession();
    }
}
