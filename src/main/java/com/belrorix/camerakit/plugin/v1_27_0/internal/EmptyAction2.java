/*
 * Provides a ThrowingRunnable whose run does nothing and whose toString reads "EmptyAction".
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyAction2 implements com.belrorix.camerakit.plugin.v1_27_0.internal.ThrowingRunnable {
  @Override
  public final void run() {
  }

  @Override
  public final String toString() {
    return "EmptyAction";
  }
}
