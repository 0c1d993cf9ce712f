/*
 * Output stream wrapper that forwards every write, flush and close to a file stream. It swallows
 * each IOException and sets hasErrors on the shared DiskCacheEditor instead of throwing, so
 * callers see failures only through that flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;

public final class ErrorTrackingOutputStream
extends FilterOutputStream {
  public final DiskCacheEditor errorTracker;

  public ErrorTrackingOutputStream(DiskCacheEditor tracker, FileOutputStream out) {
    super(out);
    this.errorTracker = tracker;
  }

  @Override
  public final void close() {
    try {
      this.out.close();
    } catch (IOException unwantedException) {
      this.errorTracker.hasErrors = true;
    }
  }

  @Override
  public final void flush() {
    try {
      this.out.flush();
    } catch (IOException unwantedException) {
      this.errorTracker.hasErrors = true;
    }
  }

  @Override
  public final void write(int b) {
    try {
      this.out.write(b);
    } catch (IOException unwantedException) {
      this.errorTracker.hasErrors = true;
    }
  }

  /**
   * This override forwards the whole range in one call; the FilterOutputStream default would write
   * it one byte at a time.
   */
  @Override
  public final void write(byte[] bArray, int off, int len) {
    try {
      this.out.write(bArray, off, len);
    } catch (IOException unwantedException) {
      this.errorTracker.hasErrors = true;
    }
  }
}
