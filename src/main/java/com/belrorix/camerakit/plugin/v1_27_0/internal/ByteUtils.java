/*
 * Holds a shared zero-length byte array that callers can reuse instead of allocating a new empty
 * array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class ByteUtils {

  public static final byte[] EMPTY_BYTES = new byte[0];

}
