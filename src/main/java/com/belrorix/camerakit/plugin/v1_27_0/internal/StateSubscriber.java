/*
 * Adapts a Disposable2 upstream to a Subscriber2 downstream. Disposing releases the base state
 * first and then the upstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StateSubscriber extends BaseObserver2 implements SingleObserver {
   public Disposable2 upstream;

   public StateSubscriber(Subscriber2 downstream) {
      super(downstream);
   }

   @Override
   public final void dispose() {
      super.dispose();
      // upstream is null until onSubscribe runs, so dispose must come after it.
      this.upstream.dispose();
   }

   @Override
   public final void onSubscribe(Disposable2 disposable) {
      // validate refuses a second subscription, so only the first disposable is kept and announced
      // downstream.
      if(DisposableHelper.validate(this.upstream, disposable)) {
         this.upstream = disposable;
         this.downstream.onSubscribe(this);
      }

   }
}
