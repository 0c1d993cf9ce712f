/*
 * No-argument factory that wraps the FilterManager's lensCore in a MainThreadDispatcher, logs the
 * new dispatcher at debug level, then returns a LensCoreWrapper built from the dispatcher, core
 * and manager.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultLensCore extends FunctionBase implements Function02 {
    public final FilterManager factoryParams;

    public DefaultLensCore(FilterManager filterManager) {
        super(0);
        this.factoryParams = filterManager;
    }

    @Override
    public final Object invoke() {
        FilterManager filterManager = this.factoryParams;
        CodecHost lensCore = filterManager.lensCore;
        MainThreadDispatcher mainThreadDispatcher = new MainThreadDispatcher(lensCore, filterManager);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + mainThreadDispatcher);
        return new LensCoreWrapper(mainThreadDispatcher, lensCore, filterManager);
    }
}
