/*
 * Maps every ProcessorSource to the shared NeverRetryPolicy instance, after checking that it is
 * non-null.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class ProcessorSourceMapper extends FunctionBase implements ValueMapper4 {
   public static final ProcessorSourceMapper INSTANCE = new ProcessorSourceMapper();

   @Override
   public final Object map(Object value) {
      // The cast fails on a value of another type before the null check runs.
      Checks.checkParameterNotNull((ProcessorSource) value, "it");
      return NeverRetryPolicy.INSTANCE;
   }



   public ProcessorSourceMapper() {
      super(1);
   }
}
