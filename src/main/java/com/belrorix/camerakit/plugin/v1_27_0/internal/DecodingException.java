package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

/**
 * Thrown when text is not a valid encoding in a binary-to-text codec.
 */
public final class DecodingException extends IOException {

    public DecodingException(String message) {
        super(message);
    }
}
