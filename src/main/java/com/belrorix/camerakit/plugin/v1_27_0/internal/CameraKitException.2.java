package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Unchecked, so callers need not declare it; it carries only a message and no cause.
 */
public final class CameraKitException extends RuntimeException {

  public CameraKitException(String message) {
    super(message);
  }
}
