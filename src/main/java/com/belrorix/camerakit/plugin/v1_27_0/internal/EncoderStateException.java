package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * An encoder is not in the state it should be in, e.g. not completed after end of stream.
 */
public final class EncoderStateException extends IllegalStateException {
    public EncoderStateException(String message) {
        super(message);
    }
}
