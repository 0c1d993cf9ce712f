/*
 * Delays the use of source behind another observable. On subscription, the subscriber first
 * receives a ReferenceDisposable. A ForwardingObserver4 that holds this instance, that disposable
 * and the subscriber is then subscribed to delay, not to source.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DelayedObservable extends Observable2 {

  public final Publisher2 source;

  public final Publisher2 delay;

  public DelayedObservable(Publisher2 source, Observable2 delay) {
    this.source = source;
    this.delay = delay;
  }

  @Override
  public final void subscribeActual(Subscriber2 s) {
    ReferenceDisposable sd = new ReferenceDisposable();
    s.onSubscribe(sd);

    ForwardingObserver4 parent = new ForwardingObserver4(this, sd, s);

    delay.subscribe(parent);
  }
}
