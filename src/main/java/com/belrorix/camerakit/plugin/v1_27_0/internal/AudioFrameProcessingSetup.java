/*
 * A single shared no-argument function: every call returns the same fixed text naming the audio
 * frame processing pass setup.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class AudioFrameProcessingSetup extends Lambda2 implements NoArgFunction {
    public static final AudioFrameProcessingSetup INSTANCE = new AudioFrameProcessingSetup();

    public AudioFrameProcessingSetup() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Setup audioFrameProcessingPass";
    }
}
