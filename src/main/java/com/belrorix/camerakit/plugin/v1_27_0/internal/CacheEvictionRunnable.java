/*
 * Deferred action that, when run, calls CodecHost.release with the captured cache and key.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class CacheEvictionRunnable implements Action3 {
   public final CodecHost cache;
   public final long key;

   public CacheEvictionRunnable(CodecHost cache, long key) {
      this.cache = cache;
      this.key = key;
   }

   @Override
   public final void run() {
      CodecHost.release(this.cache, this.key);
   }
}
