package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Releases the bridge from the audio source to the encoder: the recording input is disconnected from the processor.
 */
public final class SourceBridgeReleaseAction implements ThrowingRunnable {
    public final AudioRecordingBridge target;

    public SourceBridgeReleaseAction(AudioRecordingBridge target) {
        Preconditions3.checkNotNullParameter(target, "target");
        this.target = target;
    }

    @Override
    public final void run() {
        new ReleaseCallback(target).invoke();
    }
}
