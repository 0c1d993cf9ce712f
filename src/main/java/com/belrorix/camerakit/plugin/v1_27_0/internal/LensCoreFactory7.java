package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreFactory7 extends FunctionBase implements Supplier2 {

    public final LensCoreComponent owner;

    @Override
    public final Object invoke() {
        CodecHost cache = this.owner.a;
        Boolean disposeImmediately = Boolean.FALSE;
        ActivationOperation operation = new ActivationOperation(cache, disposeImmediately);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + operation);
        return operation;
    }

    public LensCoreFactory7(LensCoreComponent owner) {
        super(0);
        this.owner = owner;
    }
}
