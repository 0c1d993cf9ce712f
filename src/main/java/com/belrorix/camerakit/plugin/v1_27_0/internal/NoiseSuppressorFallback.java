/*
 * Singleton zero-argument function that always returns the same fixed message: enabling the noise
 * suppressor failed with an exception.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import kotlin.jvm.functions.Function0;

public final class NoiseSuppressorFallback extends LambdaBase implements Function0 {
   public static final NoiseSuppressorFallback INSTANCE = new NoiseSuppressorFallback();

   public NoiseSuppressorFallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "NoiseSuppressor enabled failed from exception";
   }
}
