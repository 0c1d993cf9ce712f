/*
 * Observes one source of a merge. Each subscription joins the shared DisposeOnClose group, and
 * each completion decrements the shared remaining counter, so downstream completes only when the
 * counter reaches zero. The first error disposes the group and goes downstream; later errors go to
 * SchedulerPlugins.onError.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class MergeInnerObserver extends AtomicBoolean implements Downstream, Disposable2 {
   public final Downstream downstream;
   public final DisposeOnClose group;
   public final AtomicInteger remaining;

   public MergeInnerObserver(Downstream downstream, DisposeOnClose group, AtomicInteger remaining) {
      this.downstream = downstream;
      this.group = group;
      this.remaining = remaining;
   }

   @Override
   public final boolean isDisposed() {
      return this.group.disposed;
   }

   @Override
   public final void onComplete() {
      if (this.remaining.decrementAndGet() == 0) {
         this.downstream.onComplete();
      }
   }

   @Override
   public final void dispose() {
      this.group.dispose();
      this.set(true);
   }

   @Override
   public final void onError(Throwable throwable) {
      this.group.dispose();
      // dispose also sets this flag, so an error that arrives after dispose goes to
      // SchedulerPlugins rather than downstream.
      if (this.compareAndSet(false, true)) {
         this.downstream.onError(throwable);
      } else {
         SchedulerPlugins.onError(throwable);
      }

   }

   @Override
   public final void onSubscribe(Disposable2 disposable) {
      this.group.add(disposable);
   }
}
