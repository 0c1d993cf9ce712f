/*
 * Inner observer for one slot of a zip coordinator; its AtomicReference base holds its own
 * upstream disposable. On success it passes the value and its slot index to the coordinator. On
 * completion or error it first tries to swap the coordinator's counter to 0. If it wins, it
 * disposes its siblings, clears the gathered values and forwards the terminal signal downstream.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class MergeObserver extends AtomicReference implements SingleObserver {
   public final ZipCoordinator2 parent;
   public final int index;

   public MergeObserver(ZipCoordinator2 parent, int index) {
      this.parent = parent;
      this.index = index;
   }

   @Override
   public final void onComplete() {
      ZipCoordinator2 parent = this.parent;
      int current = this.index;
      // Only the first terminal call sees a positive count; later calls do nothing.
      if (parent.getAndSet(0) > 0) {
         MergeObserver[] inners = parent.inners;
         int length = inners.length;

         // dispose every inner observer except this one
         int i;
         // With four inners and index 2, this loop disposes slots 0 and 1, and the next loop
         // disposes slot 3 and stops at 4.
         for(i = 0; i < current; ++i) {
            MergeObserver before = inners[i];
            // getClass() throws if the slot is null, so it serves as a null check.
            before.getClass();
            DisposableHelper.dispose(before);
         }

         while(true) {
            ++current;
            if (current >= length) {
               parent.values = null;
               parent.downstream.onComplete();
               break;
            }

            MergeObserver after = inners[current];
            after.getClass();
            DisposableHelper.dispose(after);
         }
      }

   }

   @Override
   public final void onError(Throwable error) {
      ZipCoordinator2 parent = this.parent;
      int current = this.index;
      if (parent.getAndSet(0) > 0) {
         MergeObserver[] inners = parent.inners;
         int length = inners.length;

         // dispose every inner observer except this one
         int i;
         for(i = 0; i < current; ++i) {
            MergeObserver before = inners[i];
            before.getClass();
            DisposableHelper.dispose(before);
         }

         while(true) {
            ++current;
            if (current >= length) {
               parent.values = null;
               parent.downstream.onError(error);
               break;
            }

            MergeObserver after = inners[current];
            after.getClass();
            DisposableHelper.dispose(after);
         }
      } else {
         // An error that loses the race is not dropped but sent to the global handler.
         SchedulerPlugins.onError(error);
      }

   }

   @Override
   public final void onSubscribe(Disposable2 disposable) {
      DisposableHelper.setOnce(this, disposable);
   }

   @Override
   public final void onSuccess(Object value) {
      this.parent.innerSuccess(this.index, value);
   }
}
