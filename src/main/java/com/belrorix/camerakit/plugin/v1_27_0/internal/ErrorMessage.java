package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Thrown when an audio processor is configured with an input format it cannot handle.
 */
public final class ErrorMessage extends Exception {
    public final AudioFormat inputAudioFormat;

    public ErrorMessage(AudioFormat inputAudioFormat) {
        super("Unhandled input format: " + inputAudioFormat);
        this.inputAudioFormat = inputAudioFormat;
    }
}
