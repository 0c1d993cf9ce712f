/*
 * Checked exception that carries an ErrorInfo status beside its message, and can be built from
 * either an ErrorMessage or a plain string.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CallFailedException extends Exception {
  /**
   * Status describing the failure.
   */
  public final ErrorInfo status;

  public CallFailedException(ErrorMessage message, ErrorInfo status) {
    super(message);
    this.status = status;
  }

  public CallFailedException(String message, ErrorInfo status) {
    super(message);
    this.status = status;
  }
}
