/*
 * Splits data into its leading 12-byte nonce and the rest, runs the rest through an AEAD cipher
 * set up for decryption with the given key and returns the plaintext.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.security.GeneralSecurityException;
import java.util.Arrays;

/**
 * AES-GCM decryption of data that starts with its 12-byte nonce.
 */
public final class CipherUtil {
    private static final int NONCE_LENGTH = 12;

    public static byte[] decrypt(byte[] key, byte[] data) throws GeneralSecurityException {
        // Data of 12 bytes or fewer leaves nothing after the nonce, so it is rejected before the
        // cipher is built.
        if (data.length <= NONCE_LENGTH) {
            throw new IllegalStateException("Input is not sufficiently long!");
        }
        byte[] nonce = Arrays.copyOfRange(data, 0, NONCE_LENGTH);
        AeadCipher aeadCipher = new AeadCipher(new BlockEngine());
        aeadCipher.init(false, new SegmentData(new KeyBytes(key, key.length), nonce));
        // The plaintext length leaves out the nonce and the tag; for example 40 bytes with a
        // macSize of 16 give 12 plaintext bytes.
        int length = data.length - NONCE_LENGTH - aeadCipher.macSize;
        // Clamped at zero so that a body shorter than the tag cannot ask for a negative array
        // size.
        byte[] result = new byte[Math.max(length, 0)];
        aeadCipher.processBytes(data.length - NONCE_LENGTH, Arrays.copyOfRange(data, NONCE_LENGTH, data.length), result);
        try {
            // A BadCiphertextException from here is rethrown as a GeneralSecurityException.
            aeadCipher.doFinal(result, 0);
        } catch (BadCiphertextException e) {
            throw new GeneralSecurityException(e);
        }
        return result;
    }
}
