/*
 * Maps any numeric input to the current snapshot of a RunningStatistics; the input's value is cast
 * but otherwise ignored.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ConstantSourceMapper implements MapFunction {
   public final RunningStatistics source;

   public ConstantSourceMapper(RunningStatistics source) {
      this.source = source;
   }

   @Override
   public final Object apply(Object value) {
      ((Number)value).longValue();
      return this.source.snapshot();
   }
}
