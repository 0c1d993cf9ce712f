/*
 * On each invoke, builds a DefaultFilterApplicator from the configuration's lensCore and the
 * configuration itself, and logs it under the DefaultLensCore tag. It then returns the applicator
 * wrapped in a new LensCoreWrapper together with the same core and configuration.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Creates a {@link LensCoreWrapper} for a given {@link FilterManager}.
 */
public final class DefaultLensCoreFactory2 extends FunctionBase implements Function02 {

    public final FilterManager config;

    public DefaultLensCoreFactory2(final FilterManager configuration) {
        super(0);
        this.config = configuration;
    }

    @Override
    public final Object invoke() {
        // The core is read once, so the applicator and the wrapper receive the same instance.
        final CodecHost lensCore = config.lensCore;
        final DefaultFilterApplicator unrolledVideoProcessor = new DefaultFilterApplicator(lensCore, config);
        AbuseMonitoringLogger.dispatcher.debug("DefaultLensCore", "Created: " + unrolledVideoProcessor);
        return new LensCoreWrapper(unrolledVideoProcessor, lensCore, config);
    }

}
