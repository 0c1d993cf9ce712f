/*
 * On each get, builds a DefaultFilterApplicator over the manager's lens core, logs its creation,
 * and returns it inside a LensCoreWrapper with the lens core and manager. FilterManager uses it as
 * the factory behind lensCoreLazy.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFactory4 extends FunctionBase implements Supplier2 {

    public final FilterManager filterManager;

    public LensCoreFactory4(FilterManager filterManager) {
        super(0);
        this.filterManager = filterManager;
    }

    @Override
    public final Object get() {
        FilterManager filterManager = this.filterManager;
        CodecHost lensCore = filterManager.lensCore;
        DefaultFilterApplicator delegate = new DefaultFilterApplicator(lensCore, filterManager);
        AbuseMonitoringLogger.dispatcher
                .debug("DefaultLensCore", "Created: " + delegate);
        return new LensCoreWrapper(delegate, lensCore, filterManager);
    }
}
