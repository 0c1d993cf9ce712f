/*
 * On each subscription, wraps the subscriber in an ElementAtObserver that carries the stored
 * delay, item and sticky values, then subscribes it to source. The constructor stores its
 * arguments under these field names.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DeferredEmission extends SourceObservable2 {
  public final long delay;
  public final Object item;
  public final boolean sticky;

  public DeferredEmission(Publisher2 source, long eventLoopWaitMillis,
                                        Object validator, boolean oldestFirst) {
    super(source);
    this.delay = eventLoopWaitMillis;
    this.item = validator;
    this.sticky = oldestFirst;
  }

  @Override
  public final void subscribeActual(Subscriber2 observer) {
    source.subscribe(new ElementAtObserver(observer, this.delay, this.item, this.sticky));
  }
}
