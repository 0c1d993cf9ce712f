/*
 * Supplier that, on each get call, wraps the provider's lensCore in a new MemoryMonitor, logs the
 * instance at info level under DefaultLensCore, and returns it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFactory3 extends ArityLambda implements Supplier2 {
    public final LensCoreProvider4 provider;

    public LensCoreFactory3(LensCoreProvider4 provider) {
        super(0);
        this.provider = provider;
    }

    @Override
    public final Object get() {
        LensCoreProvider4 provider = this.provider;
        MemoryMonitor core = new MemoryMonitor(provider.lensCore, 0);
        AbuseMonitoringLogger.dispatcher.info("DefaultLensCore", "Created: " + core);
        return core;
    }
}
