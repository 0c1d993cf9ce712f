/*
 * Builds the string and whole-array writes of ByteSink2 on top of writeBytes: putString encodes
 * the text with the given charset, and putBytes passes the full index range of the array.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.charset.Charset;

public abstract class AbstractByteSink implements ByteSink2 {
   public final ByteSink2 putString(String str, Charset charset) {
      byte[] bytes = str.toString().getBytes(charset);
      return this.putBytes(bytes);
   }

   public ByteSink2 putBytes(byte[] bytes) {
      return this.writeBytes(bytes, 0, bytes.length);
   }
}
