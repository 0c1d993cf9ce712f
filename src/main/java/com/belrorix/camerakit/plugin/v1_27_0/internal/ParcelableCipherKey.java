/*
 * Android-parcelable decryptor holding a key and an optional nonce. transform decrypts a byte
 * array. With no nonce it delegates to CipherUtil.decrypt. With a nonce it runs an AEAD cipher in
 * decrypt mode into a buffer sized for the plaintext and turns bad-ciphertext failures into
 * GeneralSecurityException. writeToParcel stores the key as a length and bytes, then the nonce the
 * same way or a -1 marker.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

import java.security.GeneralSecurityException;

public final class ParcelableCipherKey implements ParcelableCipher {
    public final CipherUtil cipher;
    public final byte[] key;
    public final byte[] nonce;

    public ParcelableCipherKey(final byte[] key) {
        Preconditions5.checkNotNull(key, "key");
        this.key = key;
        this.nonce = null;
        this.cipher = new CipherUtil();
    }

    @Override
    public final byte[] transform(final byte[] bytes) throws GeneralSecurityException {
        byte[] data;
        if (this.nonce == null) {
            final CipherUtil cipher = this.cipher;
            final byte[] key = this.key;
            cipher.getClass();
            data = CipherUtil.decrypt(key, bytes);
        } else {
            CipherUtil cipher;
            byte[] key;
            byte[] nonce;
            int ciphertextLength;
            int written;
            cipher = this.cipher;
            key = this.key;
            nonce = this.nonce;
            cipher.getClass();
            Preconditions5.checkNotNull(key, "key");
            boolean b = true;
            // Input of 12 bytes or fewer is rejected; for example, 12 bytes throws and 13 bytes
            // goes on.
            if (bytes.length <= 12) {
                b = false;
            }
            if (!b) {
                throw new IllegalStateException("Input is not sufficiently long!".toString());
            }

            final AeadCipher aeadCipher = new AeadCipher(new BlockEngine());
            // The false flag selects decryption, and the key is wrapped together with its length
            // and the nonce.
            aeadCipher.init(
                    false, new SegmentData(
                    new KeyBytes(key, key.length), nonce)
            );

            // Output size is the buffered bytes plus the input, less the MAC when decrypting,
            // clamped at 0. For example, with macSize 16, nothing buffered and 40 input bytes, it
            // is 24.
            ciphertextLength = aeadCipher.bufferedLength + bytes.length;
            if (aeadCipher.encrypting) {
                ciphertextLength += aeadCipher.macSize;
            } else if (ciphertextLength >= aeadCipher.macSize) {
                ciphertextLength -= aeadCipher.macSize;
            } else {
                ciphertextLength = 0;
            }

            data = new byte[ciphertextLength];
            // processBytes returns how many bytes it wrote, and doFinal continues writing at that
            // offset.
            written = aeadCipher.processBytes(bytes.length, bytes, data);
            try {
                aeadCipher.doFinal(data, written);
            }
            catch (BadCiphertextException e) {
                // Wrapped so callers see only the checked exception that transform declares.
                throw new GeneralSecurityException(e);
            }
        }

        return data;
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the parcel holds only ints and byte arrays.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Preconditions5.checkNotNull(dest, "dest");
        dest.writeInt(this.key.length);
        dest.writeByteArray(this.key);
        if (this.nonce == null) {
            // A -1 length marks that there is no nonce, which keeps it apart from an empty nonce
            // of length 0.
            dest.writeInt(-1);
        } else {
            dest.writeInt(this.nonce.length);
            dest.writeByteArray(this.nonce);
        }

    }
}
