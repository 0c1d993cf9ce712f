/*
 * Unchecked exception built from a message, a cause, or both, and passed straight to
 * RuntimeException.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public class CameraKitException3 extends RuntimeException {
  public CameraKitException3(String str) {
    super(str);
  }

  public CameraKitException3(Exception cause) {
    super(cause);
  }

  public CameraKitException3(String str, Exception cause) {
    super(str, cause);
  }
}
