/*
 * Deferred action that, when run, removes the captured item from the owner's listeners collection.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class RemoveRunnable implements Action3 {
   public final DefaultTracker3 owner;
   public final RunningStatistics item;

   public RemoveRunnable(DefaultTracker3 owner, RunningStatistics item) {
      this.owner = owner;
      this.item = item;
   }

   @Override
   public final void run() {
      this.owner.listeners.remove(this.item);
   }
}
