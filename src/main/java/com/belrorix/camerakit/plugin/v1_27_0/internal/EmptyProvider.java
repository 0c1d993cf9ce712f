/*
 * Zero-argument function returning the shared NoOpCallback3 instance on every invoke.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class EmptyProvider extends AbstractLambda implements NullaryFunction {
   public EmptyProvider() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return NoOpCallback3.INSTANCE;
   }
}
