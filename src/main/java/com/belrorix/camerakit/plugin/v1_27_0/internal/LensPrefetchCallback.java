/*
 * When a subscription arrives and its subscriber is already disposed, releases the cache key at
 * once. Otherwise it looks up the key's entry under the cache lock and builds a stream from it.
 * That stream flat-maps the entry through a DeferredStreamFactory2 built from the captured
 * arguments and runs a DelayedFlushTask for the same key on error, and its disposable is attached
 * to the subscriber.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class LensPrefetchCallback implements Action {
   public final CodecHost cache;
   public final Supplier2 listener;
   public final Object lensData;
   public final Object extra;
   public final ValueMapper4 executor;
   public final LensRequest request;
   public final long key;

   public LensPrefetchCallback(CodecHost cache, long key, Supplier2 listener, Object lensData, LensRequest request, Object extra, ValueMapper4 executor) {
      this.cache = cache;
      this.key = key;
      this.listener = listener;
      this.lensData = lensData;
      this.extra = extra;
      this.executor = executor;
      this.request = request;
   }

   @Override
   public final void accept(Marker23 subscription) {
      FlowableSubscriber subscriber = (FlowableSubscriber) subscription;
      if (subscriber.isDisposed()) {
         CodecHost.release(this.cache, this.key);
      } else if (!subscriber.isDisposed()) {
         CodecHost host = this.cache;
         ReentrantLock lock = host.lock;
         long key = this.key;
         lock.lock();

         WrappableFlowable entry;
         // The lock covers only the map lookup; the stream is built after unlocking.
         try {
            entry = (WrappableFlowable) host.entries.get(key);
         } finally {
            lock.unlock();
         }

         Disposable2 d;
         if (entry != null) {
            d = new SingleValueEmission(entry)
               .flatMap(
                  new DeferredStreamFactory2(this.cache, this.key, subscriber, this.listener, this.lensData, this.request, this.extra, this.executor)
               )
               .doOnError(new DelayedFlushTask(this.cache, this.key))
               .build();
         } else {
            // With no entry for the key, no stream is built and the subscriber's disposable is set
            // to null.
            d = null;
         }

         DisposableHelper.set(subscriber, d);
      } else {
         CodecHost.release(this.cache, this.key);
      }
   }
}
