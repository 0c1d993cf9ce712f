package com.belrorix.camerakit.plugin.v1_27_0.internal;

/**
 * Makes, for each lens core, the handler that answers the lens requests for the built-in remote
 * services (geo storage, location markers) over the session's channel.
 */
public final class LandmarkersUriDataHandlerFactory extends FunctionBase implements Function12 {
    public final ApplicationInfoHolder channel;
    public final SchedulerProvider3 schedulers;
    public final NoNetworkTransformerProvider noNetworkTransformerProvider;

    public LandmarkersUriDataHandlerFactory(ApplicationInfoHolder channel, SchedulerProvider3 schedulers,
            NoNetworkTransformerProvider noNetworkTransformerProvider) {
        super(1);
        Intrinsics2.checkNotNullParameter(channel, "channel");
        Intrinsics2.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics2.checkNotNullParameter(noNetworkTransformerProvider, "noNetworkTransformerProvider");
        this.channel = channel;
        this.schedulers = schedulers;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
    }

    @Override
    public final Object map(Object lensCore) {
        Intrinsics2.checkNotNullParameter(lensCore, "lensCore");
        return new GrpcUriDataHandler(this.channel, this.schedulers, this.noNetworkTransformerProvider);
    }
}
