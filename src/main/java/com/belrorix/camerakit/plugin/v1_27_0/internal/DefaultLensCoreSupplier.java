/*
 * Zero-argument supplier that wraps the FilterManager's lensCore in a new EffectPauser on each
 * call and logs its creation.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class DefaultLensCoreSupplier extends LambdaBase implements Supplier2 {
    public final FilterManager filterManager;

    public DefaultLensCoreSupplier(FilterManager filterManager) {
        super(0);
        this.filterManager = filterManager;
    }

    @Override // com.belrorix.camerakit.plugin.v1_27_0.internal.Supplier2
    public final Object get() {
        // lensCore is read on every get, so a later change to filterManager.lensCore is picked up.
        CodecHost lensCore = this.filterManager.lensCore;
        EffectPauser effectPauser = new EffectPauser(lensCore);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + effectPauser);
        return effectPauser;
    }
}
