/*
 * Abstract labeled stage with a one-way done flag guarded by the object's monitor and a cancelled
 * flag.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public abstract class Stage {
   public final StageLogger logger;
   public boolean done;
   /**
    * Volatile so it can be read without taking the lock that cancel holds.
    */
   public volatile boolean cancelled;

   public Stage(LogConfig config) {
      this.logger = new StageLogger("Stage", config);
      this.done = false;
      this.cancelled = false;
   }

   public final synchronized boolean isDone() {
      return this.done;
   }

   /**
    * Checking and setting done under one lock makes markDone idempotent: only the first call logs
    * and sets the flag.
    */
   public final void markDone() {
      synchronized(this) {
         if (this.isDone()) {
            return;
         }

         Object[] args = new Object[]{this.getLabel()};
         StageLogger.log("%s Marking stage done", args);
         this.done = true;
      }
   }

   public synchronized void cancel() {
      this.cancelled = true;
   }

   public abstract String getLabel();

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Stage@");
      builder.append(this.getLabel());
      return builder.toString();
   }
}
