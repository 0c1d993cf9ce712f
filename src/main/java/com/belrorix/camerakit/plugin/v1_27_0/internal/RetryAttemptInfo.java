/*
 * Record of one call attempt: its CallOptions, the number of earlier attempts and whether it is a
 * transparent retry. toString prints all three through ToStringBuilder.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RetryAttemptInfo {
  public final boolean isTransparentRetry;
  public final int previousAttempts;
  public final CallOptions callOptions;

  public RetryAttemptInfo(CallOptions callOptions, int previousAttempts, boolean isTransparentRetry) {
    // A null callOptions fails at construction; previousAttempts is not range-checked.
    this.callOptions = Checks.checkNotNull(callOptions, "callOptions");
    this.previousAttempts = previousAttempts;
    this.isTransparentRetry = isTransparentRetry;
  }

  @Override
  public final String toString() {
    return new ToStringBuilder(RetryAttemptInfo.class.getSimpleName()).addField(this.callOptions, "callOptions").addField(String.valueOf(this.previousAttempts), "previousAttempts").addField(String.valueOf(this.isTransparentRetry), "isTransparentRetry").toString();
  }
}
