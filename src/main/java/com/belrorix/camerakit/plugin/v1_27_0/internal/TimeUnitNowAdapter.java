/*
 * Wraps a Clock's now(TimeUnit) as a one-argument function. map casts its argument to TimeUnit,
 * rejects null, and returns the clock's long reading boxed as an Object.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import java.util.concurrent.TimeUnit;

public final class TimeUnitNowAdapter extends FunctionReferenceBase implements ValueMapper4 {
   public TimeUnitNowAdapter(Clock recv) {
      super(1, recv, Clock.class, "now", "now(Ljava/util/concurrent/TimeUnit;)J");
   }

   @Override
   public final Object map(Object value) {
      TimeUnit unit = (TimeUnit) value;
      Intrinsics2.checkNotNull(unit, "");
      return ((Clock) this.receiver).now(unit);
   }
}
