/*
 * Provides a shared INSTANCE of an AbstractEvaluator subtype constructed with argument 0.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ZeroArgFactory extends AbstractEvaluator {
  public static final ZeroArgFactory INSTANCE = new ZeroArgFactory();

  public ZeroArgFactory() {
    super(0);
  }
}
