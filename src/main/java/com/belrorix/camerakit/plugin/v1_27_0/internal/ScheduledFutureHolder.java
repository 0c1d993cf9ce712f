package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class ScheduledFutureHolder {
   public final Object lock;
   public Future future;
   public boolean cancelled;

   public ScheduledFutureHolder(Object lock) {
      this.lock = lock;
   }

   /**
    * Once cancelled is set, later futures are cancelled rather than stored. Both fields are guarded
    * by the shared lock.
    */
   public final void setFuture(ScheduledFuture future) {
      synchronized(this.lock) {
         if (!this.cancelled) {
            this.future = future;
         } else if (future != null) {
            future.cancel(false);
         }
      }
   }
}
