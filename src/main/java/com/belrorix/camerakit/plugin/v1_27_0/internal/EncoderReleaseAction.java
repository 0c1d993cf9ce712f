/*
 * A runnable that calls release on the audio encoder it was given, which must not be null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Releases the audio encoder and its codec.
 */
public final class EncoderReleaseAction implements ThrowingRunnable {
    public final AsyncAudioEncoder target;

    public EncoderReleaseAction(AsyncAudioEncoder target) {
        Preconditions3.checkNotNullParameter(target, "target");
        this.target = target;
    }

    @Override
    public final void run() {
        target.release();
    }
}
