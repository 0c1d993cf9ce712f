package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Tells a repeated recording step to stop once the recorder was stopped.
 */
public final class RetryPolicy {
    public final AudioRecorderSource recorder;

    public RetryPolicy(AudioRecorderSource recorder) {
        this.recorder = recorder;
    }

    public final boolean shouldStop() {
        return recorder.stopped.get();
    }
}
