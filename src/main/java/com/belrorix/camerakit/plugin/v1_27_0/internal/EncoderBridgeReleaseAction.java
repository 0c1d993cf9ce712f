package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Releases the bridge from the audio encoder to the muxer: the encoder's outputs no longer go to it.
 */
public final class EncoderBridgeReleaseAction implements ThrowingRunnable {
    public final CacheOwner target;

    public EncoderBridgeReleaseAction(CacheOwner target) {
        Preconditions3.checkNotNullParameter(target, "target");
        this.target = target;
    }

    @Override
    public final void run() {
        if (target.encoder.outputSink == target) {
            target.encoder.outputSink = null;
        }
        new ClearCacheTask(target).invoke();
    }
}
