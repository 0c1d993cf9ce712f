/*
 * Zero-argument supplier that always returns the shared NoOpCallback3 instance.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class UnitSupplier2 extends FunctionBase implements Supplier2 {
  public UnitSupplier2() {
    super(0);
  }

  @Override
  public final Object get() {
    return NoOpCallback3.INSTANCE;
  }
}
