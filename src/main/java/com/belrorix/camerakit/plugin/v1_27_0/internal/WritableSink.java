/*
 * A byte sink that is also a WritableByteChannel; the write methods declared here return the sink
 * for chaining, and flush may throw IOException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.nio.channels.WritableByteChannel;

public interface WritableSink extends SinkStream, WritableByteChannel {

  WritableSink writeIntLe(int value);

  WritableSink writeInt(int value);

  @Override
  void flush() throws java.io.IOException;

  WritableSink writeShort(int value);

  WritableSink writeBytes(byte[] value);

  WritableSink writeUtf8(String value);
}
