/*
 * Pass-through link in a reactive stream: signals from upstream go straight to the downstream
 * observer, and the downstream's request and cancel calls go straight back to the stored upstream
 * subscription.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class SubscriptionForwarder implements ScopedTask, Subscription3 {
   public final Observer2 downstream;
   public Subscription3 upstream;

   public SubscriptionForwarder(Observer2 downstream) {
      super();
      this.downstream = downstream;
   }

   @Override
   public final void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public final void cancel() {
      this.upstream.cancel();
   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public final void request(long count) {
      this.upstream.request(count);
   }

   @Override
   public final void onSubscribe(Subscription3 subscription) {
      // Only the first valid subscription is kept, and the downstream is handed this forwarder
      // rather than the raw subscription, so request and cancel need onSubscribe to have run
      // first.
      if (SubscriptionHelper.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void onNext(Object value) {
      this.downstream.onNext(value);
   }
}
