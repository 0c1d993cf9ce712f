/*
 * Builds a SchedulingTransformer from a NetworkErrorHandler, its main scheduler and an
 * ErrorPredicateFunction over that handler, taking only the flags from the source options.
 */
package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The provider must be a NetworkErrorHandler. Otherwise both methods throw ClassCastException.
 */
public final class ProcessorFactory implements NoNetworkTransformerProvider {
    public final ErrorHandlerProvider provider;

    public ProcessorFactory(
        ErrorHandlerProvider provider
    ) {
        this.provider = provider;
    }

    @Override
    public final FlowFactory2 getSourceOptions() {
        // With no options given, the flags come from the EmptyRange instance.
        SourceOptions sourceOptions =
            EmptyRange.INSTANCE;
        ErrorHandlerProvider provider = this.provider;
        int flags = sourceOptions.getFlags();
        NetworkErrorHandler handler = (NetworkErrorHandler) provider;
        Scheduler scheduler = handler.schedulers.mainScheduler;
        ErrorPredicateFunction callback = new ErrorPredicateFunction(handler);
        return new SchedulingTransformer(flags, handler, scheduler, callback);
    }

    @Override
    public final Transformer createSource(SourceOptions sourceOptions) {
        ErrorHandlerProvider provider = this.provider;
        int flags = sourceOptions.getFlags();
        NetworkErrorHandler handler = (NetworkErrorHandler) provider;
        Scheduler scheduler = handler.schedulers.mainScheduler;
        ErrorPredicateFunction callback = new ErrorPredicateFunction(handler);
        // One transformer is built per call and shared by every upstream passed to the returned
        // function; an upstream that is neither an AbstractSource5 nor a BaseStream fails its
        // cast.
        SchedulingTransformer transformer = new SchedulingTransformer(flags, handler, scheduler, callback);
        // The same transformer serves singles and flowables.
        return upstream -> upstream instanceof AbstractSource5
                ? transformer.apply((AbstractSource5) upstream)
                : transformer.create((BaseStream) upstream);
    }
}
