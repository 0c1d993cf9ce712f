/*
 * Maps each Boolean to an ObjectPair of that value and the clock's wall-clock time in
 * milliseconds, read at the moment of mapping.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimestampedMapper implements MapFunction {
   public final LensSubscriptionSource clock;

   public TimestampedMapper(LensSubscriptionSource clock) {
      this.clock = clock;
   }

   @Override
   public final Object apply(Object value) {
      // A non-Boolean input throws ClassCastException and a null input throws on unboxing.
      Boolean flag = ((Boolean)value).booleanValue();
      Long timestamp = this.clock.wallClock.now(TimeUnit.MILLISECONDS);
      return new ObjectPair(flag, timestamp);
   }
}
