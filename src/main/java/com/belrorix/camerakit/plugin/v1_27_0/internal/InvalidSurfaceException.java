/*
 * Context exception that wraps an IllegalStateException together with its frame; a null surface is
 * accepted.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import android.view.Surface;

public final class InvalidSurfaceException extends ContextException {

  public InvalidSurfaceException(IllegalStateException e, Frame3 frame, Surface surface) {
    super(e, frame);
    System.identityHashCode(surface);
    if (surface != null) {
      surface.isValid();
    }
  }
}
