/*
 * Unchecked exception base that wraps a cause and carries LensExceptionInfo for the failure; the
 * overload that takes flags ignores them.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class BaseFailure extends RuntimeException {
  public final LensExceptionInfo failure;

  public BaseFailure(Exception via, LensExceptionInfo failure) {
    super(via);
    this.failure = failure;
  }

  public BaseFailure(Exception via, LensExceptionInfo failure, int flags) {
    this(via, failure);
  }
}
