/*
 * On each subscription, wraps the subscriber in a TakeObserver built with the fixed value 1.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingleValueEmission extends SourceObservable2 {
  public final long value;

  public SingleValueEmission(Publisher2 source) {
    super(source);
    this.value = 1L;
  }

  @Override
  public final void subscribeActual(Subscriber2 observer) {
    source.subscribe(new TakeObserver(observer, this.value));
  }
}
