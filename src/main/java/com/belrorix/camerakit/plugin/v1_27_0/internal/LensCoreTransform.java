package com.belrorix.camerakit.plugin.v1_27_0.internal;

public final class LensCoreTransform implements ValueMapper2 {
    public final ObservableConnector lensCore;

    public LensCoreTransform(ObservableConnector observableConnector) {
        this.lensCore = observableConnector;
    }

    /**
     * For each component accessor, sends its telemetry streams through the lens core and
     * subscribes. The value returned is what that subscribe returns.
     */
    @Override
    public final Object apply(Object obj) {
        ComponentAccessor componentAccessor = (ComponentAccessor) obj;
        Preconditions5.checkNotNullParameter(componentAccessor, "lensCore");
        return componentAccessor.getTelemetrySource().getStreams().flatMap(new RemoteAssetMapper2(this.lensCore)).subscribe(new DescriptorConsumer(componentAccessor));
    }
}
