/*
 * Shared zero-argument function that always returns the same fixed label for the first
 * input-buffer-available event.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class FirstBufferLabel extends ArityLambda implements NoArgFunction {
   public static final FirstBufferLabel INSTANCE = new FirstBufferLabel();

   public FirstBufferLabel() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return "First onInputBufferAvailable";
   }
}
