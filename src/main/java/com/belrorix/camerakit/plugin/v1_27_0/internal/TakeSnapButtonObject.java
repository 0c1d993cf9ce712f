/*
 * Shared marker object; its only own behavior is toString returning "TakeSnapButton", and it
 * passes 0 to EmptyBase3.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TakeSnapButtonObject extends EmptyBase3 {

  public static final TakeSnapButtonObject INSTANCE = new TakeSnapButtonObject();

  public TakeSnapButtonObject() {
    super(0);
  }

  @Override
  public String toString() {
    return "TakeSnapButton";
  }
}
