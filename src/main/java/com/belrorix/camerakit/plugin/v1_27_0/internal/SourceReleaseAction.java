/*
 * Adapts the release to ThrowingRunnable: each run builds a new AudioRecorderReleaser for the
 * stored source and invokes it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Releases the recording audio source's recorder and noise suppressor.
 */
public final class SourceReleaseAction implements ThrowingRunnable {
    public final AudioRecorderSource target;

    public SourceReleaseAction(AudioRecorderSource target) {
        Preconditions3.checkNotNullParameter(target, "target");
        this.target = target;
    }

    @Override
    public final void run() {
        new AudioRecorderReleaser(target).invoke();
    }
}
