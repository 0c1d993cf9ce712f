/*
 * Base for timed event types that supply a delay in nanoseconds and expose it in milliseconds,
 * truncated by TimeUnit; e.g. 2,500,000 ns gives 2 ms. isEnabled reads isFullTouchBlocking from
 * the info of four known subclasses and returns false for any other type.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public abstract class TimedAction extends BaseConfig2 {
   public final NonBlankText scheduler;

   public TimedAction(NonBlankText scheduler) {
      super(0);
      this.scheduler = scheduler;
   }

   public TimedAction(NonBlankText scheduler, int unused) {
      this(scheduler);
   }

   public abstract long getDelayNanos();

   public final boolean isEnabled() {
      FilterInfo info;
      if (this instanceof LensEvent3) {
         info = ((LensEvent3) this).info;
      } else if (this instanceof LensIdEvent) {
         info = ((LensIdEvent) this).info;
      } else if (this instanceof LensRemovedEvent) {
         info = ((LensRemovedEvent) this).info;
      } else {
         if (!(this instanceof ErrorEvent)) {
            return false;
         }

         info = ((ErrorEvent) this).info;
      }

      return info.isFullTouchBlocking;
   }

   public final boolean isRepeating() {
      // Casts without checking, so calling this on anything but a LensEvent3 throws
      // ClassCastException.
      return ((LensEvent3) this).info.supportsTouch;
   }

   public final long getDelayMillis() {
      return TimeUnit.NANOSECONDS.toMillis(this.getDelayNanos());
   }

}
