/*
 * Joins several sources into one completion. initialValue is the number of completions awaited,
 * and onComplete reaches downstream only when the counter drops to zero. The first error, guarded
 * by the shared done flag, disposes every collected subscription and goes downstream; later errors
 * go to SchedulerPlugins.onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountingCompletionObserver extends AtomicInteger implements Subscriber3, Disposable {
   public final Subscriber3 downstream;
   public final AtomicBoolean done;
   public final DisposeOnClose disposables;

   public CountingCompletionObserver(Subscriber3 downstream, AtomicBoolean done, DisposeOnClose disposables, int initialValue) {
      this.downstream = downstream;
      this.done = done;
      this.disposables = disposables;
      this.lazySet(initialValue);
   }

   @Override
   public final void onSubscribe(Disposable disposable) {
      disposables.add(disposable);
   }

   @Override
   public final void dispose() {
      disposables.dispose();
      done.set(true);
   }

   @Override
   public final void onError(Throwable error) {
      disposables.dispose();
      if (done.compareAndSet(false, true)) {
         downstream.onError(error);
      } else {
         SchedulerPlugins.onError(error);
      }

   }

   @Override
   public final void onComplete() {
      // Example: with initialValue 3, the third onComplete brings the count to 0 and completes
      // downstream once.
      if (decrementAndGet() == 0) {
         downstream.onComplete();
      }

   }
}
