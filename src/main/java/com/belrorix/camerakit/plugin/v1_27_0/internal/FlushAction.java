/*
 * Flushes the writer held by the WriterHandle passed to onResult.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FlushAction implements ResultCallback2 {
  @Override
  public final void onResult(WriterHandle handle) {
    handle.writer.flush();
  }
}
