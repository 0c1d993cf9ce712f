/*
 * Forwards every onNext, onError and onComplete straight to the downstream observer. The upstream
 * subscription is kept in an AtomicReference, with this AtomicLong passed alongside it to
 * SubscriptionHelper for setting it once and for deferred requests. cancel covers both the
 * InnerArbiter and that subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionSubscriber extends AtomicLong implements ScopedTask, Subscription3 {
  public final Observer2 downstream;
  public final ResultCallback upstream;
  public final InnerArbiter arbiter;
  public final AtomicReference subscription;

  public SubscriptionSubscriber(Observer2 actual, ResultCallback upstream) {
    this.downstream = actual;
    this.upstream = upstream;
    this.arbiter = new InnerArbiter(this);
    this.subscription = new AtomicReference();
  }

  @Override
  public final void onSubscribe(Subscription3 s) {
    SubscriptionHelper.deferredSetOnce(this.subscription, this, s);
  }

  @Override
  public final void onNext(Object t) {
    downstream.onNext(t);
  }

  @Override
  public final void onError(Throwable t) {
    downstream.onError(t);
  }

  @Override
  public final void onComplete() {
    downstream.onComplete();
  }

  @Override
  public final void request(long n) {
    // Only amounts that pass validate reach the deferred request.
    if (SubscriptionHelper.validate(n)) {
      SubscriptionHelper.deferredRequest(this.subscription, this, n);
    }
  }

  @Override
  public final void cancel() {
    // The arbiter is cancelled first, then the held subscription.
    SubscriptionHelper.cancel(arbiter);
    SubscriptionHelper.cancel(subscription);
  }
}
