/*
 * Abstract accessors returning a capture's enabled and mirrored flags, width, height, duration in
 * milliseconds and two more values that subclasses supply.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CaptureConfig {
  /**
   * The flags argument is discarded; this only delegates to the no-argument constructor.
   */
  public CaptureConfig(int flags) {
    this();
  }

  public CaptureConfig() {}

  public abstract boolean isEnabled();

  public abstract int getWidth();

  public abstract int getHeight();

  public abstract Rectangle getFormat();

  public abstract long getDurationMillis();

  public abstract Size getOrientation();

  public abstract boolean isMirrored();
}
