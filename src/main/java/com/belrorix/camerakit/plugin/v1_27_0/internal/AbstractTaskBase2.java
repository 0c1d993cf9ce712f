/*
 * Abstract base whose constructors both pass 0 to the superclass constructor.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class AbstractTaskBase2 extends BaseTarget {
  public AbstractTaskBase2() {
    super(0);
  }

  public AbstractTaskBase2(int value) {
    this();
  }
}
