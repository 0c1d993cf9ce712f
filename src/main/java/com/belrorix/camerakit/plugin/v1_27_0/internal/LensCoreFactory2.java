/*
 * Zero-argument factory that wraps the holder's core in a new ErrorCallback with a false flag,
 * logs the created instance under DefaultLensCore, and returns it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFactory2 extends AbstractLambda implements NullaryFunction {
    public final LensCoreHolder holder;

    public LensCoreFactory2(LensCoreHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        ErrorCallback lensCore = new ErrorCallback(this.holder.core, false);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + lensCore);
        return lensCore;
    }
}
