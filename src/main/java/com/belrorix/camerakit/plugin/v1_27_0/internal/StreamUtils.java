/*
 * Copies an InputStream into an OutputStream in 8192-byte chunks until read returns -1, and reads
 * a whole stream into a byte array using that copy. I/O exceptions escape unchecked through
 * rethrow, although copyStream declares none. Neither method closes the streams, so callers still
 * own them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamUtils {

  public static void copyStream(InputStream inputStream, OutputStream outputStream) {
    try {
      byte[] bArr = new byte[8192];
      while (true) {
        int read = inputStream.read(bArr);
        if (read >= 0) {
          outputStream.write(bArr, 0, read);
        } else {
          return;
        }
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  public static final byte[] readStreamToBytes(InputStream inputStream) throws IOException {
    byte[] byteArray;
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(
        Math.max(8192, inputStream.available()));
    copyStream(inputStream, byteArrayOutputStream);
    byteArray = byteArrayOutputStream.toByteArray();
    Preconditions5.checkNotNullExpressionValue(byteArray, "buffer.toByteArray()");
    return byteArray;
  }

  // Rethrows a checked exception without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
