/*
 * Supplier that, on each get call, wraps the filter manager's lens core in a new FilterApplicator2
 * and logs its creation at debug level.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFactory5 extends FunctionBase implements Supplier2 {
   public final FilterManager filterManager;

   public LensCoreFactory5(FilterManager filterManager) {
      super(0);
      this.filterManager = filterManager;
   }

   @Override
   public final Object get() {
      FilterApplicator2 lensCore = new FilterApplicator2(this.filterManager.lensCore);
      AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + lensCore);
      return lensCore;
   }
}
