/*
 * Subscriber that waits for a first signal and then subscribes to the owner's source. The first
 * completion or item starts that subscription only once, guarded by done. An error that comes
 * before then is forwarded upstream, and any later error goes to the global handler instead.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ForwardingObserver4 implements Subscriber2 {
   public boolean done;
   public final DelayedObservable owner;
   public final ReferenceDisposable downstream;
   public final Subscriber2 upstream;

   public ForwardingObserver4(DelayedObservable owner, ReferenceDisposable downstream, Subscriber2 upstream) {
      this.owner = owner;
      this.downstream = downstream;
      this.upstream = upstream;
   }

   @Override
   public final void onComplete() {
      if (!this.done) {
         this.done = true;
         this.owner.source.subscribe(new SubscriberDelegate(this));
      }

   }

   @Override
   public final void onError(Throwable error) {
      if (this.done) {
         SchedulerPlugins.onError(error);
      } else {
         this.done = true;
         this.upstream.onError(error);
      }

   }

   @Override
   public final void onSubscribe(Disposable2 disposable) {
      DisposableHelper.set(this.downstream, disposable);
   }

   @Override
   public final void onNext(Object value) {
      this.onComplete();
   }
}
