/*
 * Unchecked IllegalStateException subtype that carries only a message.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class InvalidLensStateException extends IllegalStateException {
  public InvalidLensStateException(String message) {
    super(message);
  }
}
