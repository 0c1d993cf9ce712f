/*
 * Casts each value to TimerProvider, checks it, maps it through the stored processor, which is set
 * to IdentityFunction.INSTANCE, and casts the result back.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class PresetProcessorAdapter implements Transformer {
   public final ValueMapper4 processor = IdentityFunction.INSTANCE;

   @Override
   public final Object transform(Object value) {
      TimerProvider presetProcessor = (TimerProvider)value;
      Intrinsics2.checkNotNullParameter(presetProcessor, "presetProcessor");
      return (TimerProvider)this.processor.map(presetProcessor);
   }
}
