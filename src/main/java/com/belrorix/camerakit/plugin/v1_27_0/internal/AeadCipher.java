package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import javax.crypto.AEADBadTagException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * GCM mode over a block cipher, done by the platform's "GCM/NoPadding" cipher. Input is
 * collected by processBytes and produced by doFinal, so a forged ciphertext never yields output.
 */
public final class AeadCipher {
    public final BlockEngine engine;
    public Cipher cipher;
    public boolean encrypting;
    // Tag size in bytes.
    public int macSize;
    // Bytes taken in but not yet returned.
    public int bufferedLength;
    private final ByteArrayOutputStream input = new ByteArrayOutputStream();

    public AeadCipher(BlockEngine engine) {
        this.engine = engine;
    }

    public final void init(boolean forEncryption, SegmentData params) throws GeneralSecurityException {
        this.encrypting = forEncryption;
        this.macSize = params.maxLength / 8;
        byte[] key = ((KeyBytes) params.header).key;
        cipher = Cipher.getInstance(engine.algorithmName + "/GCM/NoPadding");
        cipher.init(forEncryption ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE,
                new SecretKeySpec(key, engine.algorithmName), new GCMParameterSpec(params.maxLength, params.payload));
        input.reset();
        bufferedLength = 0;
    }

    /** Takes length bytes of in; returns how many bytes were written to out (always 0). */
    public final int processBytes(int length, byte[] in, byte[] out) {
        input.write(in, 0, length);
        bufferedLength += length;
        return 0;
    }

    /** Writes the whole result to out from offset; returns its length. */
    public final int doFinal(byte[] out, int offset) throws BadCiphertextException, GeneralSecurityException {
        byte[] result;
        try {
            result = cipher.doFinal(input.toByteArray());
        } catch (AEADBadTagException e) {
            throw new BadCiphertextException("mac check in GCM failed", e);
        } finally {
            input.reset();
            bufferedLength = 0;
        }
        System.arraycopy(result, 0, out, offset, result.length);
        return result.length;
    }
}
