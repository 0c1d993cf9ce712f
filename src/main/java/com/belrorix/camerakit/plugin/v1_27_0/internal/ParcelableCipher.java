/*
 * Byte-array transform that is both Parcelable and Serializable and may throw
 * GeneralSecurityException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.os.Parcelable;

import java.io.Serializable;
import java.security.GeneralSecurityException;

public interface ParcelableCipher extends Parcelable, Serializable {

  byte[] transform(byte[] input) throws GeneralSecurityException;
}
