/*
 * Consumer that, for each value, dispatches to target with errorHandler through DelayScheduler,
 * passing null as the third argument.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensSubscriber2 implements ValueConsumer2 {
   public final ConcurrentRegistry target;
   public final MediaMetadata errorHandler;

   public LensSubscriber2(ConcurrentRegistry target, MediaMetadata errorHandler) {
      this.target = target;
      this.errorHandler = errorHandler;
   }

   @Override
   public final void accept(Object value) {
      ConcurrentRegistry target = this.target;
      MediaMetadata errorHandler = this.errorHandler;
      // The value goes to Checks2.requireNull and is not otherwise used.
      Checks2.requireNull(value);
      DelayScheduler.dispatchTo(target, errorHandler, null);
   }
}
