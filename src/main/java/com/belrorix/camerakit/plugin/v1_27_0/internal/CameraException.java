/*
 * Abstract exception base that always passes its message to ApplicableContext with flags 0,
 * ignoring any flags given.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class CameraException extends ApplicableContext {

  public CameraException(String message) {
    super(message, 0);
  }

  public CameraException(String message, int flags) {
    this(message);
  }
}
