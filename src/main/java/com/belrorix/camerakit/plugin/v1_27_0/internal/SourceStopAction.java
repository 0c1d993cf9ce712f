package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Stops the recording audio source: its read loop ends after the frame in progress.
 */
public final class SourceStopAction implements ThrowingRunnable {
    public final AudioRecorderSource target;

    public SourceStopAction(AudioRecorderSource target) {
        Preconditions3.checkNotNullParameter(target, "target");
        this.target = target;
    }

    @Override
    public final void run() {
        new StopRecordingFunction(target).invoke();
    }
}
