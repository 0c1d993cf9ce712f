package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Zero-argument function that yields a fixed log message for a failed NoiseSuppressor enable.
 */
public final class NoiseSuppressorFallback extends LambdaBase implements Function0 {
   public static final NoiseSuppressorFallback INSTANCE = new NoiseSuppressorFallback();

   public NoiseSuppressorFallback() {
      super(0);
   }

   @Override
   public final Object getMessage() {
      return "NoiseSuppressor enabled failed from exception";
   }
}
