package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A {@link ValueReader} implementation which writes values to an {@link OutputStream}.
 */
public final class MessageStreamWriter implements ValueReader {
  /**
   * Writes the task to the OutputStream passed as out, using i. The value j is ignored, and 0 is
   * always returned.
   */
  @Override public final int readValue(Task2 task, int i, Object out, int j) throws IOException {
    task.writeTo((OutputStream) out, i);
    return 0;
  }
}
