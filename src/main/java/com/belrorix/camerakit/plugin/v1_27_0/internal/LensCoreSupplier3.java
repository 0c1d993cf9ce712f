package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreSupplier3 extends FunctionBase implements Supplier2 {
  public final FilterManager provider;

  public LensCoreSupplier3(FilterManager filterManager) {
    super(0);
    this.provider = filterManager;
  }

  /**
   * Each call builds a new hasAppliedFilter operation on the manager's lensCore and logs it.
   */
  public final Object get() {
    CodecHost lensCore2 = this.provider.lensCore;
    DefaultFilterApplicator4 subscriptionHolder = new DefaultFilterApplicator4(lensCore2, Boolean.FALSE);
    AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + subscriptionHolder);
    return subscriptionHolder;
  }
}
