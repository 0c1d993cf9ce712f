/*
 * Combines two values by forwarding them to the DefaultCombiner singleton fixed at construction,
 * adding no logic of its own.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelegatingReducer implements BinaryFunction {
  public final BinaryFunction2 delegate;

  public DelegatingReducer() {
    DefaultCombiner source = DefaultCombiner.INSTANCE;
    this.delegate = source;
  }

  @Override
  public final Object apply(Object a, Object b) {
    return delegate.combine(a, b);
  }
}
