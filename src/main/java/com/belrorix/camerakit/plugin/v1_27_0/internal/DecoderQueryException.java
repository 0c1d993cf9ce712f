package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Querying the platform for decoders failed.
 */
public final class DecoderQueryException extends Exception {
    public DecoderQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
