/*
 * getSession reads a synchronized lazy value built from a CachedLensSupplier that receives this
 * holder, so all three fields are assigned before that supplier is created.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LazySessionHolder implements HintProvider {
   public final Observable2 observable;
   public final LensRepository repository;
   public final CacheLoader cacheLoader;
   public final SynchronizedLazy2 lazyValue;

   public LazySessionHolder(Observable2 observable, LensRepository repository, CacheLoader cacheLoader) {
      this.observable = observable;
      this.repository = repository;
      this.cacheLoader = cacheLoader;
      this.lazyValue = LazyProvider.synchronizedLazy(new CachedLensSupplier(this));
   }

   public final Observable2 getSession() {
      return (Observable2) this.lazyValue.getValue();
   }
}
