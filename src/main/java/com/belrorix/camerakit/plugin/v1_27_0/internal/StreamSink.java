package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.InputStream;

/**
 * A stream that messages are written to.
 */
public interface StreamSink {

  void writeMessage(InputStream message);

  boolean isReady();

  void request(int numMessages);

  void flush();

  void close();

  void writeHeaders(StreamFactory headers);
}
