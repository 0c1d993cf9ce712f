/*
 * One-argument function that appends each Throwable it receives to the collector's errors
 * collection and returns true.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ErrorCollectingAction extends ArityLambdaBase implements UnaryFunction {
   public final ExperimentSession collector;

   public ErrorCollectingAction(ExperimentSession collector) {
      // Declares an arity of one.
      super(1);
      this.collector = collector;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable)value;
      // A null argument fails this check before anything is added.
      Preconditions3.checkNotNullParameter(error, "");
      this.collector.errors.add(error);
      return Boolean.TRUE;
   }
}
