package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Running it passes the deferred ready signal on to the owner's delegate.
 */
public final class ReleaseRunnable2 implements Runnable {
   public final DeferredSubscriber owner;

   public ReleaseRunnable2(DeferredSubscriber owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.delegate.onReady();
   }
}
