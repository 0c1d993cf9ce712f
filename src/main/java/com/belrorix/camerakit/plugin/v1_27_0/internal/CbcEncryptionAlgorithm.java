/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding, under the key and IV
 * given at construction; encrypt and transform differ only in the cipher mode. Each call builds
 * its own Cipher, so calls share no cipher state. Parceling writes just the key and the IV.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CbcEncryptionAlgorithm implements ParcelableCipher {

  /**
   * Raw AES key; its length must be 16, 24 or 32 bytes, or cipher.init throws InvalidKeyException.
   */
  public final byte[] key;
  /**
   * CBC needs a 16-byte IV; any other length makes init throw InvalidAlgorithmParameterException.
   */
  public final byte[] iv;

  public CbcEncryptionAlgorithm(byte[] key, byte[] iv) {
    Intrinsics2.checkNotNullParameter(key, "key");
    Intrinsics2.checkNotNullParameter(iv, "iv");
    this.key = key;
    this.iv = iv;
  }

  /**
   * Padding always adds 1 to 16 bytes: a 20-byte input becomes 32 bytes, and a 16-byte input also
   * becomes 32.
   */
  public final byte[] encrypt(byte[] value)
      throws
          InvalidAlgorithmParameterException,
          InvalidKeyException,
          NoSuchAlgorithmException,
          BadPaddingException,
          IllegalBlockSizeException,
          NoSuchPaddingException {
    String transformation = "AES/CBC/PKCS5Padding";
    Cipher cipher = Cipher.getInstance(transformation);
    Intrinsics2.checkNotNullExpressionValue(
        cipher, "getInstance(\"AES/CBC/PKC\u2026ding\" /*transformation*/)");
    SecretKeySpec key = new SecretKeySpec(this.key, "AES");
    IvParameterSpec iv = new IvParameterSpec(this.iv);
    // Mode 1 is Cipher.ENCRYPT_MODE.
    cipher.init(1, key, iv);
    byte[] result = cipher.doFinal(value);
    Intrinsics2.checkNotNullExpressionValue(result, "cipher.doFinal(data)");
    return result;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    Intrinsics2.checkNotNullParameter(dest, "dest");
    // Key first, then IV: any reader of this parcel must read the two arrays in this order.
    dest.writeByteArray(this.key);
    dest.writeByteArray(this.iv);
  }

  @Override
  public byte[] transform(byte[] value)
      throws
          InvalidAlgorithmParameterException,
          InvalidKeyException,
          NoSuchAlgorithmException,
          BadPaddingException,
          IllegalBlockSizeException,
          NoSuchPaddingException {
    String transformation = "AES/CBC/PKCS5Padding";
    Cipher cipher = Cipher.getInstance(transformation);
    Intrinsics2.checkNotNullExpressionValue(
        cipher, "getInstance(\"AES/CBC/PKC\u2026ding\" /*transformation*/)");
    SecretKeySpec key = new SecretKeySpec(this.key, "AES");
    IvParameterSpec iv = new IvParameterSpec(this.iv);
    // Mode 2 is Cipher.DECRYPT_MODE.
    cipher.init(2, key, iv);
    byte[] result = cipher.doFinal(value);
    Intrinsics2.checkNotNullExpressionValue(result, "cipher.doFinal(data)");
    return result;
  }
}
