/*
 * Stateless singleton supplier whose invoke always returns Boolean.TRUE, for use as a constant
 * condition.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class TrueSupplier extends FunctionBase
    implements Supplier2 {
  public static final TrueSupplier INSTANCE = new TrueSupplier();

  public TrueSupplier() {
    super(0);
  }

  @Override
  public final Boolean invoke() {
    return Boolean.TRUE;
  }

}
