/*
 * A supplier that builds a new DefaultFilterApplicator3 on the filter manager's lens core on every
 * get() and logs each creation at debug level.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFactory11 extends FunctionBase implements Supplier2 {
    public final FilterManager filterManager;

    public LensCoreFactory11(FilterManager filterManager) {
        super(0);
        this.filterManager = filterManager;
    }

    @Override
    public final Object get() {
        // The lens core is read from the manager on each call, not captured at construction.
        CodecHost lensCore = this.filterManager.lensCore;
        DefaultFilterApplicator3 operation = new DefaultFilterApplicator3(lensCore);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + operation);
        return operation;
    }
}
