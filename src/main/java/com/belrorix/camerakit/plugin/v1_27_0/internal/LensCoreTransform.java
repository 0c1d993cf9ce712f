package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreTransform implements ValueMapper2 {
    public final ObservableConnector lensCore;

    public LensCoreTransform(ObservableConnector observableConnector) {
        this.lensCore = observableConnector;
    }

    /**
     * For each component accessor, sends its telemetry streams through the lens core and hands
     * each descriptor to the core's sink; the connector's switchMap subscribes to the stream.
     */
    @Override
    public final Object apply(Object obj) {
        ComponentAccessor componentAccessor = (ComponentAccessor) obj;
        Preconditions5.checkNotNullParameter(componentAccessor, "lensCore");
        return componentAccessor.getTelemetrySource().getStreams().flatMap(new RemoteAssetMapper2(this.lensCore)).doOnNext(new DescriptorConsumer(componentAccessor));
    }
}
