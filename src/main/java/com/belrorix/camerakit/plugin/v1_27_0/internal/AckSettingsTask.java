/*
 * A task built on NamedRunnable that, when executed, passes a settings table to the writer of the
 * reader task's connection to be applied and acknowledged.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.IOException;

public final class AckSettingsTask extends NamedRunnable {

  public final Http2ReaderTask connection;
  public final IndexedValues settings;

  public AckSettingsTask(
          Http2ReaderTask readerTask, Object[] objArr, IndexedValues indexedValues) {
    super("OkHttp %s ACK Settings", objArr);
    this.connection = readerTask;
    this.settings = indexedValues;
  }

  public final void execute() {
    try {
      // Any IOException from the write is caught and dropped, so execute never reports a failure.
      this.connection.connection.writer.applyAndAckSettings(this.settings);
    } catch (IOException unused) {
    }
  }
}
