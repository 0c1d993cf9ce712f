/*
 * Holds one static method that does nothing when called.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class NoOps2 {
  public static void noOp() {
  }

}
