package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreSupplier3 extends FunctionBase implements Supplier2 {
  public final FilterManager provider;

  public LensCoreSupplier3(FilterManager filterManager) {
    super(0);
    this.provider = filterManager;
  }

  /**
   * Each call wraps the manager's current lensCore in a new SubscriptionHolder and logs it.
   */
  public final Object get() {
    CodecHost lensCore2 = this.provider.lensCore;
    SubscriptionHolder subscriptionHolder = new SubscriptionHolder(lensCore2);
    AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + subscriptionHolder);
    return subscriptionHolder;
  }
}
