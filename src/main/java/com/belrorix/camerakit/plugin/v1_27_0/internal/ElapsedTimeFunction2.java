/*
 * Turns a LensIdEvent into an ElapsedTime that pairs the stored text with the event's delay minus
 * the start timestamp.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ElapsedTimeFunction2 implements ValueMapper2 {
   public final NonBlankText source;
   public final long startTimestamp;

   public ElapsedTimeFunction2(NonBlankText source, long startTimestamp) {
      this.source = source;
      this.startTimestamp = startTimestamp;
   }

   @Override
   public final Object apply(Object value) {
       TimedAction event = (LensIdEvent) value;
       Preconditions5.checkNotNullParameter(event,"");
       // Example: a delay of 1500 with a start timestamp of 1000 gives 500. A delay earlier than
       // the start gives a negative value.
       return new ElapsedTime(this.source,event.getDelayMillis() - this.startTimestamp);
   }
}
