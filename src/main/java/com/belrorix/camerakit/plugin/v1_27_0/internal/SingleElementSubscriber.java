package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.NoSuchElementException;

/**
 * Subscriber that expects at most one item and hands it, or the default value when no item
 * arrives, to a single observer. Signals a no such element exception when there is neither,
 * and an illegal argument exception when more than one item arrives.
 */
public final class SingleElementSubscriber implements ScopedTask, Disposable2 {

  public final SingleObserver2 downstream;

  public Subscription3 upstream;

  public Object value;

  public final Object defaultValue;

  public boolean done;

  public SingleElementSubscriber(SingleObserver2 actual, Object defaultItem) {
    this.downstream = actual;
    this.defaultValue = defaultItem;
  }

  @Override
  public final boolean isDisposed() {
    return upstream == SubscriptionHelper.CANCELLED;
  }

  @Override
  public final void onComplete() {
    if (done) {
      return;
    }

    done = true;
    upstream = SubscriptionHelper.CANCELLED;
    Object v = value;
    value = null;
    if (v == null) {
      v = defaultValue;
    }
    if (v != null) {
      downstream.onSuccess(v);
    } else {
      downstream.onError(new NoSuchElementException());
    }
  }

  @Override
  public final void dispose() {
    upstream.cancel();
    upstream = SubscriptionHelper.CANCELLED;
  }

  @Override
  public final void onError(Throwable t) {
    if (done) {
      SchedulerPlugins.onError(t);
      return;
    }
    done = true;
    upstream = SubscriptionHelper.CANCELLED;
    downstream.onError(t);
  }

  @Override
  public final void onSubscribe(Subscription3 newUpstream) {
    if (SubscriptionHelper.validate(upstream, newUpstream)) {
      upstream = newUpstream;
      downstream.onSubscribe(this);
      newUpstream.request(Long.MAX_VALUE);
    }
  }

  @Override
  public final void onNext(Object t) {
    if (done) {
      return;
    }
    if (value != null) {
      done = true;
      upstream.cancel();
      upstream = SubscriptionHelper.CANCELLED;
      downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
      return;
    }
    value = t;
  }

}
