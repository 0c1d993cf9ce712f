/*
 * Stateless singleton supplier whose invoke always returns the shared DefaultOptions.INSTANCE
 * object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultStateSupplier2 extends FunctionBase implements Supplier2 {

  public static final DefaultStateSupplier2 INSTANCE = new DefaultStateSupplier2();

  public DefaultStateSupplier2() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return DefaultOptions.INSTANCE;
  }
}
