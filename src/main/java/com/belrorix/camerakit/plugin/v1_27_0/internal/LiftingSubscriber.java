/*
 * Wraps each subscriber in a MapSubscriber2 carrying the transformer before subscribing it to the
 * source publisher.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LiftingSubscriber extends SourceObservable2 {
  public final ValueMapper2 transformer;

  public LiftingSubscriber(Publisher2 source, ValueMapper2 transformer) {
    super(source);
    this.transformer = transformer;
  }

  @Override
  public final void subscribeActual(Subscriber2 subscriber) {
    source.subscribe(new MapSubscriber2(subscriber, transformer));
  }
}
