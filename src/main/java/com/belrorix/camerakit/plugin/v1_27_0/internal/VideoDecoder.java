/*
 * Contract for a closeable decoder with prepare, seek, an output Surface, a format and an
 * end-of-stream flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.Surface;

import java.io.Closeable;

public interface VideoDecoder extends Closeable {

  void prepare();

  void seekTo(long timeUs);

  Surface getSurface();

  SizeInfo getFormat();

  boolean isEnded();
}
