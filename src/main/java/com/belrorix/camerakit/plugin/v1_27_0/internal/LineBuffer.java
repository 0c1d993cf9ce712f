/*
 * Byte buffer for one line from a LineReader; toString decodes the held bytes in the reader's
 * charset.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
  public final LineReader reader;

  public LineBuffer(LineReader reader, int size) {
    super(size);
    this.reader = reader;
  }

  // Decodes the buffered bytes, dropping a trailing carriage return.
  @Override public final String toString() {
    int length = count;
    // Only one trailing CR is dropped: bytes 'a', 'b', CR with count 3 decode as "ab".
    if (length > 0 && buf[length - 1] == '\r') {
      length--;
    }
    try {
      return new String(buf, 0, length, reader.charset.name());
    } catch (UnsupportedEncodingException e) {
      throw new AssertionError(e);
    }
  }
}
