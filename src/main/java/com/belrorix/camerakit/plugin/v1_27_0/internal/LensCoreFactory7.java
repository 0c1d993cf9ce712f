/*
 * Supplier that, on every invoke, wraps the owner's lensCore in a new ActivationOperation with a
 * false flag, logs a debug line naming it under the DefaultLensCore tag, and returns it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFactory7 extends FunctionBase implements Supplier2 {

    public final FilterManager owner;

    @Override
    public final Object invoke() {
        CodecHost cache = this.owner.lensCore;
        Boolean disposeImmediately = Boolean.FALSE;
        ActivationOperation operation = new ActivationOperation(cache, disposeImmediately);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + operation);
        return operation;
    }

    public LensCoreFactory7(FilterManager owner) {
        super(0);
        this.owner = owner;
    }
}
