/*
 * Relays onNext, onError and onComplete unchanged to a PublishSubject2. The upstream handle goes
 * into an AtomicReference shared with the creator, so the subscription can be disposed from
 * outside.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionForwarder2 implements Subscriber2 {
   public final PublishSubject2 downstream;
   public final AtomicReference subscription;

   public SubscriptionForwarder2(PublishSubject2 subject, AtomicReference reference) {
      this.downstream = subject;
      this.subscription = reference;
   }

   @Override
   public final void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public final void onError(Throwable error) {
      this.downstream.onError(error);
   }

   @Override
   public final void onSubscribe(Disposable2 handle) {
      // Stores the handle through setOnce rather than a plain set.
      DisposableHelper.setOnce(this.subscription, handle);
   }

   @Override
   public final void onNext(Object value) {
      this.downstream.onNext(value);
   }
}
