package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * The provider must be a NetworkErrorHandler whose component is an SchedulerProvider3. Otherwise both
 * methods throw ClassCastException.
 */
public final class ProcessorFactory implements SourceFactory2 {
    public final ErrorHandlerProvider provider;

    public ProcessorFactory(
        ErrorHandlerProvider provider
    ) {
        this.provider = provider;
    }

    @Override
    public final FlowFactory2 getSourceOptions() {
        // The default options come from EmptyRange.INSTANCE. Apart from that, this builds the same
        // transformer as createSource.
        SourceOptions sourceOptions =
            EmptyRange.INSTANCE;
        ErrorHandlerProvider provider = this.provider;
        int flags = sourceOptions.getFlags();
        NetworkErrorHandler handler = (NetworkErrorHandler) provider;
        Scheduler scheduler = ((SchedulerProvider3) handler.schedulers).mainScheduler;
        // A fresh callback per call, so transformers never share one.
        HandlerCallback callback = new HandlerCallback(handler);
        return new ProcessingTransformer(flags, handler, scheduler, callback);
    }

    @Override
    public final StreamTransformer createSource(SourceOptions sourceOptions) {
        ErrorHandlerProvider provider = this.provider;
        int flags = sourceOptions.getFlags();
        NetworkErrorHandler handler = (NetworkErrorHandler) provider;
        Scheduler scheduler = ((SchedulerProvider3) handler.schedulers).mainScheduler;
        HandlerCallback callback = new HandlerCallback(handler);
        return new ProcessingTransformer(flags, handler, scheduler, callback);
    }
}
