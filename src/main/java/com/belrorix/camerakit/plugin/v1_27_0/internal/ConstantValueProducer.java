/*
 * A stream source over one fixed value: each subscriber gets a single-item subscription for it,
 * and get returns the same value synchronously without subscribing.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConstantValueProducer extends BaseStream implements ScalarValueSupplier {

  public final Object value;

  public ConstantValueProducer(Object obj) {
    this.value = obj;
  }

  @Override
  public final void subscribeActual(Observer2 observer) {
    observer.onSubscribe(new SingleItemSubscription2(this.value, observer));
  }

  @Override
  public final Object get() {
    return this.value;
  }
}
