/*
 * Holds a tag, a close-method name and a soft-failure flag, while its check and close calls do
 * nothing and it always reports itself closed.
 */
package com.belrorix.framework.misc;

public final class CloseGuard {

  private final String tag;
  private final String closeMethodName;
  private final boolean failSoftly;

  public CloseGuard(String tag, String closeMethodName) {
    // The two-argument form sets failSoftly to true.
    this(tag, closeMethodName, true);
  }

  public CloseGuard(
    String tag,
    String closeMethodName,
    boolean failSoftly
  ) {
    this.tag = tag;
    this.closeMethodName = closeMethodName;
    this.failSoftly = failSoftly;
  }

  public final void failIfOpen() {}

  public final void close() {}

  public final boolean isClosed() {
    return true;
  }
}
