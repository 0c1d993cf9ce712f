/*
 * Shared singleton Priority built with zero, false and zero.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyTimeout extends Priority {
  public static final EmptyTimeout INSTANCE = new EmptyTimeout();

  public EmptyTimeout() {
    super(0L, false, 0);
  }
}
