package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Running it releases the owner's delegate; every run repeats that release.
 */
public final class ReleaseRunnable2 implements Runnable {
   public final DeferredSubscriber owner;

   public ReleaseRunnable2(DeferredSubscriber owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void run() {
      this.owner.delegate.release();
   }
}
