package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Decryption failed: the authentication tag does not match the ciphertext.
 */
public final class BadCiphertextException extends Exception {
    public BadCiphertextException(String message, Throwable cause) {
        super(message, cause);
    }
}
