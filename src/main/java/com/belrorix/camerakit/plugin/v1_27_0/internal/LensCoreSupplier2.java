/*
 * Each invoke wraps the repository's current lensCore in a new EffectTimingController, logs that
 * it was created at debug level and returns it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreSupplier2 extends FunctionBase implements Supplier2 {
   public final FilterManager repository;

   public LensCoreSupplier2(FilterManager repository) {
      super(0);
      this.repository = repository;
   }

   @Override
   public final Object invoke() {
      CodecHost lensCore = this.repository.lensCore;
      EffectTimingController core = new EffectTimingController(lensCore);
      AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + core);
      return core;
   }
}
