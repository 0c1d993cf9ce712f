/*
 * Maps each incoming Number, whatever its value, to a fresh snapshot of the shared accumulator; an
 * input that is not a Number fails the cast.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class StatsSampler implements ValueMapper2 {
   public final RunningStatistics accumulator;

   public StatsSampler(RunningStatistics accumulator) {
      super();
      this.accumulator = accumulator;
   }

   @Override
   public final Object apply(Object value) {
      ((Number)value).longValue();
      return this.accumulator.snapshot();
   }
}
