/*
 * Function02 whose invoke builds a new DefaultLensCore on every call, from the stored CodecHost
 * and every LSCoreManagerOutputType constant, logs it verbosely and returns it.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

import com.looksery.sdk.domain.LSCoreManagerOutputType;

public final class LensCoreProvider2 extends AbstractLambda implements Function02 {
    public final CodecHost context;

    public LensCoreProvider2(CodecHost lensCore2) {
        super(0);
        this.context = lensCore2;
    }

    @Override
    public final Object invoke() {
        // values() yields every enum constant in declaration order, so the core receives all
        // output types.
        LSCoreManagerOutputType[] variadicArguments = LSCoreManagerOutputType.values();
        CodecHost context = this.context;
        Object instance = new DefaultLensCore(context, variadicArguments);

        LogDispatcher logger = AbuseMonitoringLogger.dispatcher;
        logger.verbose("DefaultLensCore", "Created: " + instance);

        return instance;
    }
}
