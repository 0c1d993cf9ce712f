/*
 * Reads the provider's value on each call, which must be a Number, and returns it as a boxed
 * Float; for example, an Integer 3 becomes 3.0f.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazyFloatSupplier extends FunctionBase implements Supplier2 {
  public final ValueProvider lazyValue;

  public LazyFloatSupplier(ValueProvider lazyValue) {
    super(0);
    this.lazyValue = lazyValue;
  }

  @Override public final Object invoke() {
    return Float.valueOf(((Number) lazyValue.getValue()).floatValue());
  }
}
