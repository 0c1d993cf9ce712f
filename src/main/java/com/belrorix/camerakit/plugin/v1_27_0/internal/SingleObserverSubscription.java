/*
 * On subscribe, gives the observer a ConcurrentSubscriber, reports its inner subscriber to the
 * callback, and only then subscribes to the source, so the callback has it before any source
 * event.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SingleObserverSubscription extends BaseEventHandler {

  public final ResultCallback consumer;

  public SingleObserverSubscription(BaseStream source, ResultCallback consumer) {
    super(source);
    this.consumer = consumer;
  }

  @Override
  public final void subscribeActual(Observer2 observer) {
    ConcurrentSubscriber sub = new ConcurrentSubscriber(observer);
    observer.onSubscribe(sub);
    consumer.onResult(sub.innerSubscriber);
    source.subscribe(sub);
  }
}
