/*
 * Supplies a fresh lens core wrapper on each get(): a new applicator over the filter manager's
 * current lens core, logged at debug level, then wrapped together with that core and the manager.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensStatusFactory extends FunctionBase implements Supplier2 {
    public final FilterManager filterManager;

    public LensStatusFactory(FilterManager filterManager) {
        super(0);
        this.filterManager = filterManager;
    }

    @Override
    public final Object get() {
        CodecHost lensCore = this.filterManager.lensCore;
        DefaultFilterApplicator4 operation = new DefaultFilterApplicator4(lensCore, Boolean.FALSE);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + operation);
        return new LensCoreWrapper(operation, lensCore, this.filterManager);
    }
}
